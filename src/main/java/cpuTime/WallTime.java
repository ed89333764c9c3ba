/*
 * Measures elapsed wall-clock time from a System.currentTimeMillis baseline, set at construction
 * or by reinizialize_wallTime, and projects the time left from progress.
 */
package cpuTime;

public class WallTime {

  private long iniTime;

  public WallTime(){
      reinizialize_wallTime();
  }
   
  public void reinizialize_wallTime(){
      iniTime=System.currentTimeMillis();      
  }

  public  float elapseTime(){
    // Milliseconds divided by 1000 give seconds. This clock follows changes to system time, so the
    // difference can jump or turn negative.
    return ((float) (System.currentTimeMillis()-iniTime))/1000;
  }  
  
  public long elapseTime2(){
    return (System.currentTimeMillis()-iniTime);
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
