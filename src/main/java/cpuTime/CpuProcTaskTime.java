/*
 * Measures the CPU, system and user time the calling thread has used since a baseline, and
 * projects the time left for partly done work. The baseline is taken at construction and again by
 * reinizialize_Time. CpuTime reads only the current thread, so the reset and the later reads must
 * run on the same thread; where thread CPU timing is unsupported, every result is 0.
 */
package cpuTime;

public class CpuProcTaskTime {

  private long cpuTime;
  private long systemTime;
  private long userTime;

  private CpuTime vcpuTime = new CpuTime();
  
  public CpuProcTaskTime()
  {
      reinizialize_Time();
  }
  
  public void reinizialize_Time()
  {
      cpuTime=vcpuTime.getCpuTime();
      systemTime=vcpuTime.getSystemTime();
      userTime=vcpuTime.getUserTime();      
  }
 
  public float elapseCPUTime()
  {
    // Nanoseconds divided by 1e9 give seconds, so 2,500,000,000 ns reads as 2.5.
    return ((float)(vcpuTime.getCpuTime()-cpuTime))/1000000000;
  }  

  public long elapseCPUTime2()
  {
    return vcpuTime.getCpuTime()-cpuTime;
  }  

  public  float elapseSystemTime()
  {
    return ((float) (vcpuTime.getSystemTime()-systemTime))/1000000000;
  }  
  
  public long elapseSystemTime2()
  {
    return (vcpuTime.getSystemTime()-systemTime);
  }   

  public float elapseUserTime()
  {
    return ((float)(vcpuTime.getUserTime()-userTime))/1000000000;
  }  

  public long elapseUserTime2()
  {
    return (vcpuTime.getUserTime()-userTime);
  }   
  
  public float elapseTime(int typeOf)
  {
      float elapseTime=0;
      // Code 1 selects CPU time, 2 system time and 3 user time; any other code returns 0.
      switch (typeOf)
      {
          case 1:
              elapseTime=elapseCPUTime();
              break;
          case 2:
              elapseTime=elapseSystemTime();
              break;
          case 3:
              elapseTime=elapseUserTime();
              break;              
      }
      return elapseTime;
  }
  
  public float OpTimeForecast(long actValue,long totValue, int typeOf)
  {      
        // Elapsed time is scaled by remaining work over done work: 25 of 100 done after 10 s gives
        // 75*10/25 = 30 s. An actValue of 0 gives Infinity or NaN.
        return (((totValue-actValue)*elapseTime(typeOf))/actValue);      
  }
  
  public String OpTimeForecastFormat(long actValue,long totValue, int typeOf)
  {      
        return genericLib.TimeFormat(Math.round(OpTimeForecast(actValue,totValue,typeOf)));      
  }
  
  public String  elapseTimeFormat(int typeOf)
  {      
        return genericLib.TimeFormat(Math.round(elapseTime(typeOf)));            
  }
  
}
