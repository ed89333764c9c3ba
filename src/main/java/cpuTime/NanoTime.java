/*
 * Measures elapsed time from a System.nanoTime baseline, set at construction or by
 * reinizialize_nanoTime, in seconds or raw nanoseconds. It projects the time left from progress
 * the same way CpuProcTaskTime does.
 */
package cpuTime;

public class NanoTime {

  private long iniTime;

  public NanoTime(){
      reinizialize_nanoTime();
  }
   
  public void reinizialize_nanoTime(){
      iniTime=System.nanoTime();      
  }

  public  float elapseTime(){
    // Dividing by 1e9 turns nanoseconds into seconds.
    return ((float) (System.nanoTime()-iniTime))/1000000000;
  }  
  
  public long elapseTime2(){
    return (System.nanoTime()-iniTime);
  }   
  
  public float OpTimeForecast(long actValue,long totValue)
  {      
        return (((totValue-actValue)*elapseTime())/actValue);      
  }
  
  public String OpTimeForecastFormat(long actValue,long totValue)
  {      
        return genericLib.TimeFormat(Math.round(OpTimeForecast(actValue,totValue)));            
  }
  
   public String elapseTimeFormat()
  {      
        return genericLib.TimeFormat(Math.round(elapseTime()));            
  }
  
}
