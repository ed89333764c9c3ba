/*
 * Tests the timer classes: wall-clock and nanosecond timers, per-thread CPU time, CPU time by
 * type, a switch between wall and CPU time, and timers kept by id. Each test lets time pass by
 * sleeping or by spinning in work. Because timing varies, elapsed values are checked against
 * bounds rather than exact numbers.
 */
package cpuTime;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TimersTest {

    /** A little CPU work, so that the thread's CPU time grows. */
    static long work() {
        long sum = 0;
        // Twenty million steps keep the thread on the CPU long enough for its CPU time to rise
        // measurably.
        for (int i = 0; i < 20_000_000; i++) {
            sum += i % 7;
        }
        return sum;
    }

    @Test
    void timeFormatSplitsSecondsIntoHoursMinutesSeconds() {
        // 3725 seconds is 1 hour (3600), 2 minutes (120) and 5 seconds, and the expected text has
        // no zero padding.
        assertEquals("1HH:2MM:5SS", genericLib.TimeFormat(3725));
    }

    @Test
    void wallTimeElapsesForecastsAndRestarts() throws InterruptedException {
        WallTime wall = new WallTime();
        Thread.sleep(30);
        // elapseTime2 is compared with the 30 ms slept, so the test treats it as milliseconds.
        assertTrue(wall.elapseTime2() >= 30);
        float before = wall.elapseTime();
        float forecast = wall.OpTimeForecast(1, 3);
        // With 1 of 3 operations done, two operations remain at the rate so far, so the forecast
        // lies between twice the elapsed time read before and after the call.
        assertTrue(forecast >= 2 * before && forecast <= 2 * wall.elapseTime());
        // When done equals total, nothing is left and the forecast is zero.
        assertEquals(0, wall.OpTimeForecast(5, 5));
        assertEquals("0HH:0MM:0SS", wall.elapseTimeFormat());
        assertEquals("0HH:0MM:0SS", wall.OpTimeForecastFormat(5, 5));
        wall.reinizialize_wallTime();
        assertTrue(wall.elapseTime2() < 30);
    }

    @Test
    void nanoTimeElapsesForecastsAndRestarts() throws InterruptedException {
        NanoTime nano = new NanoTime();
        Thread.sleep(30);
        // These are the same checks as for the wall timer, but in nanoseconds: 30 ms is
        // 30_000_000.
        assertTrue(nano.elapseTime2() >= 30_000_000L);
        float before = nano.elapseTime();
        float forecast = nano.OpTimeForecast(1, 3);
        assertTrue(forecast >= 2 * before && forecast <= 2 * nano.elapseTime());
        assertEquals(0, nano.OpTimeForecast(5, 5));
        assertEquals("0HH:0MM:0SS", nano.elapseTimeFormat());
        nano.reinizialize_nanoTime();
        assertTrue(nano.elapseTime2() < 30_000_000L);
    }

    @Test
    void cpuTimeOfCurrentThreadAndOfThreadIds() {
        CpuTime cpu = new CpuTime();
        long start = cpu.getCpuTime();
        work();
        long cpuTime = cpu.getCpuTime();
        assertTrue(cpuTime > start);
        assertTrue(cpu.getUserTime() > 0);
        // A pure compute loop may add almost no system time, so this bound also accepts zero.
        assertTrue(cpu.getSystemTime() > -50_000_000L);

        long[] ids = {Thread.currentThread().getId()};
        // The id list holds only the current thread, and time only grows, so the sum is at least
        // the earlier reading.
        assertTrue(cpu.getCpuTime(ids) >= cpuTime);
        assertTrue(cpu.getUserTime(ids) > 0);
        assertTrue(cpu.getSystemTime(ids) > -50_000_000L);
        // a thread that is gone counts nothing
        long[] withMissing = {Thread.currentThread().getId(), Long.MAX_VALUE};
        assertTrue(cpu.getCpuTime(withMissing) >= cpuTime);
        // Long.MAX_VALUE serves as an id that no live thread has, so all three totals are zero.
        assertEquals(0, cpu.getCpuTime(new long[] {Long.MAX_VALUE}));
        assertEquals(0, cpu.getUserTime(new long[] {Long.MAX_VALUE}));
        assertEquals(0, cpu.getSystemTime(new long[] {Long.MAX_VALUE}));
    }

    @Test
    void cpuProcTaskTimeByType() {
        CpuProcTaskTime task = new CpuProcTaskTime();
        work();
        // Type 1 must grow from work, types 2 and 3 get only loose bounds, and type 4 gives zero.
        float cpu = task.elapseTime(1);
        assertTrue(cpu > 0);
        assertTrue(task.elapseTime(2) > -0.05f);
        assertTrue(task.elapseTime(3) >= 0);
        assertEquals(0, task.elapseTime(4));
        float forecast = task.OpTimeForecast(1, 3, 1);
        assertTrue(forecast >= 2 * cpu);
        assertEquals(0, task.OpTimeForecast(5, 5, 1));
        assertEquals("0HH:0MM:0SS", task.elapseTimeFormat(1));
        assertEquals("0HH:0MM:0SS", task.OpTimeForecastFormat(5, 5, 3));
        long elapsed = task.elapseCPUTime2();
        task.reinizialize_Time();
        // Restarting moves the start point, so the next reading falls below the one taken just
        // before.
        assertTrue(task.elapseCPUTime2() < elapsed);
    }

    @Test
    void timeControlGivesWallTimeForWAndCpuTimeOtherwise() throws InterruptedException {
        TimeControl control = new TimeControl();
        Thread.sleep(100);
        // 'W' gives wall time in seconds as a float, so the 100 ms sleep reads as at least 0.1.
        float wall = control.elapseTime('W');
        assertTrue(wall >= 0.1f);
        // sleeping takes no CPU time
        assertTrue(control.elapseTime('C') < wall);
        assertEquals("0HH:0MM:0SS", control.elapseTimeFormat('W'));
        assertTrue(control.OpTimeForecast('W', 1, 2) >= wall);
        assertTrue(control.OpTimeForecast('C', 1, 2) < wall);
        assertEquals("0HH:0MM:0SS", control.OpTimeForecastFormat('C', 2, 2));
        control.reinizialize_time();
        assertTrue(control.elapseTime('W') < wall);
    }

    @Test
    void pointControlKeepsPointsById() throws InterruptedException {
        PointControl points = new PointControl();
        points.insertPointConrol(1);
        points.insertPointConrol(2);
        Thread.sleep(50);
        // Only point 1 is restarted; point 2 keeps the start it had before the 50 ms sleep.
        points.reinicializePointControl(1);
        assertTrue(points.wallelapseTime(1) < 0.05f);
        assertTrue(points.wallelapseTime(2) >= 0.05f);
        assertTrue(points.elapseTime(2, 'W') >= 0.05f);
        assertTrue(points.cputimeelapseTime(2) < points.wallelapseTime(2));
        assertTrue(points.wallOpTimeForecast(2, 1, 2) >= 0.05f);
        assertEquals("0HH:0MM:0SS", points.wallelapseTimeFormat(2));
        assertEquals("0HH:0MM:0SS", points.OpTimeForecastFormat(1, 'W', 3, 3));
        // An id that was never inserted gives null.
        assertNull(points.retPointControl(3));
    }
}
