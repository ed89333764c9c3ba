package cpuTime;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadMXBean;

public class CpuTime {

    /** Get CPU time in nanoseconds. */
    public long getCpuTime( ) {
      ThreadMXBean bean = ManagementFactory.getThreadMXBean( );
      return bean.isCurrentThreadCpuTimeSupported( ) ?
          bean.getCurrentThreadCpuTime( ) : 0L;
    }

    /** Get user time in nanoseconds. */
    public long getUserTime( ) {
      ThreadMXBean bean = ManagementFactory.getThreadMXBean( );
      return bean.isCurrentThreadCpuTimeSupported( ) ?
          bean.getCurrentThreadUserTime( ) : 0L;
    }

    /** Get system time in nanoseconds. */
    public long getSystemTime( ) {
      ThreadMXBean bean = ManagementFactory.getThreadMXBean( );
      return bean.isCurrentThreadCpuTimeSupported( ) ?
          (bean.getCurrentThreadCpuTime( ) - bean.getCurrentThreadUserTime( )) : 0L;
    }

    /**
     * Get total CPU time for the application threads.
     *
     * @param threads array of thread ids of the application
     * @return total CPU time for the threads in nanoseconds
     */
    public long getCpuTime(long[] threads) {
      ThreadMXBean bean = ManagementFactory.getThreadMXBean( );
      if (!bean.isThreadCpuTimeSupported( ))
        return 0L;

      long time = 0L;
      for (long i : threads) {
    	long t = bean.getThreadCpuTime(i);
        if (t != -1)
          time += t;
      }
      return time;
    }

    /**
     * Get total user time for the application threads.
     *
     * @param threads array of thread ids of the application
     * @return total user time for the threads in nanoseconds
     */
    public long getUserTime(long[] threads) {
      ThreadMXBean bean = ManagementFactory.getThreadMXBean( );
      if (!bean.isThreadCpuTimeSupported( ))
        return 0L;

      long time = 0L;
      for (long i : threads) {
    	long t = bean.getThreadUserTime(i);
        if (t != -1)
          time += t;
      }
      return time;
    }

    /**
     * Get total system time for the application threads.
     *
     * @param threads array of thread ids
     * @return total system for the threads time in nanoseconds
     */
    public long getSystemTime(long[] threads) {
      ThreadMXBean bean = ManagementFactory.getThreadMXBean( );
      if (!bean.isThreadCpuTimeSupported( ))
        return 0L;

      long time = 0L;
      for (long i : threads) {
        long tc = bean.getThreadCpuTime(i);
        long tu = bean.getThreadUserTime(i);
        if (tc != -1 && tu != -1)
          time += tc - tu;
      }
      return time;
    }

  
}
