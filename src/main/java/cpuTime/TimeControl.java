/*
 * Pairs a wall-clock timer with a CPU timer for the calling thread; reinizialize_time restarts
 * both together. It exposes elapsed time and remaining-time forecasts from either timer. In the
 * generic methods, the char op picks the source: 'W' selects wall time and any other character
 * selects CPU time.
 */
package cpuTime;

public class TimeControl {

      private WallTime vwallTime=new WallTime();
      /**
       * Field initialisers run before the constructor body, so both timers already have baselines;
       * the constructor's reset then restarts them at nearly the same instant.
       */
      private CpuProcTaskTime vcpuProcTaskTime=new CpuProcTaskTime();  
      
      
      public TimeControl(){
          
          reinizialize_time();
      }
      
      public void reinizialize_time(){
          vwallTime.reinizialize_wallTime();
          vcpuProcTaskTime.reinizialize_Time();          
      }
      
    public float wallelapseTime(){return vwallTime.elapseTime();}
    
    public String wallelapseTimeFormat(){return vwallTime.elapseTimeFormat();}
   
    public  float wallOpTimeForecast(long actValue,long totValue){return vwallTime.OpTimeForecast(actValue, totValue);}

    public String wallOpTimeForecastFormat(long actValue,long totValue){return vwallTime.OpTimeForecastFormat(actValue, totValue);}
    
    /**
     * Type code 1 asks CpuProcTaskTime for total thread CPU time, not its system or user parts.
     */
    public float cputimeelapseTime(){return vcpuProcTaskTime.elapseTime(1);}
    
    public String cputimeelapseTimeFormat(){return vcpuProcTaskTime.elapseTimeFormat(1);}
   
    public  float cputimeOpTimeForecast(long actValue,long totValue){return vcpuProcTaskTime.OpTimeForecast(actValue, totValue,1);}

    public String cputimeOpTimeForecastFormat(long actValue,long totValue){return vcpuProcTaskTime.OpTimeForecastFormat(actValue, totValue,1);}
    
    public float elapseTime(char op){
        // The comparison is case-sensitive, so 'w' falls through to CPU time.
        if (op=='W') return wallelapseTime();
            else return cputimeelapseTime();
    }
    
    public String elapseTimeFormat(char op){
        if (op=='W') return wallelapseTimeFormat();
            else return cputimeelapseTimeFormat();
    }
    
    public float OpTimeForecast(char op,long actValue,long totValue)
    {
       if (op=='W') return wallOpTimeForecast(actValue, totValue);
            else return cputimeOpTimeForecast(actValue, totValue);          
    }

    public String OpTimeForecastFormat(char op,long actValue,long totValue)
    {
       if (op=='W') return wallOpTimeForecastFormat(actValue, totValue);
            else return cputimeOpTimeForecastFormat(actValue, totValue);          
    }
    
}
