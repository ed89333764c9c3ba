/*
 * Keeps one TimeControl per integer id, so several independently timed points can run side by
 * side. insertPointConrol must be called for an id before any other method, because the others
 * look the id up and call straight into the result. Each query method forwards to the TimeControl
 * method of the same meaning with the same arguments.
 */
package cpuTime;

import java.util.HashMap;

public class PointControl {
    
 /**
  * Maps each id to its timer; no shown method removes entries.
  */
 private HashMap<Integer,TimeControl> pointControl=new HashMap<>();
    
 public PointControl(){}
 
  public void insertPointConrol(int pid)
  {
      TimeControl vTimeControl=new TimeControl();
      // Inserting an id that already exists replaces its timer with a fresh one, which restarts
      // it.
      pointControl.put(pid, vTimeControl);
  }
  
   public void reinicializePointControl(int pid)
  {
    // For an id never inserted, get returns null and the next line throws NullPointerException.
    TimeControl vTimeControl=pointControl.get(pid);
    vTimeControl.reinizialize_time();
    pointControl.put(pid, vTimeControl);
  }
 
   public TimeControl retPointControl(int pid)
    {
        // Returns null for an unknown id, so every forwarding method below then throws
        // NullPointerException.
        return pointControl.get(pid);
    }
   
    public float wallelapseTime(int pid){return retPointControl(pid).wallelapseTime();}

    public String wallelapseTimeFormat(int pid){return retPointControl(pid).wallelapseTimeFormat();}

    public float wallOpTimeForecast(int pid,long actValue,long totValue){return retPointControl(pid).wallOpTimeForecast(actValue, totValue);}

    public String wallOpTimeForecastFormat(int pid,long actValue,long totValue){return retPointControl(pid).wallOpTimeForecastFormat(actValue, totValue);}

    public float cputimeelapseTime(int pid){return retPointControl(pid).cputimeelapseTime();}

    public String cputimeelapseTimeFormat(int pid){return retPointControl(pid).cputimeelapseTimeFormat();}

    public float cputimeOpTimeForecast(int pid,long actValue,long totValue){return retPointControl(pid).cputimeOpTimeForecast(actValue, totValue);}

    public String cputimeOpTimeForecastFormat(int pid,long actValue,long totValue){return retPointControl(pid).cputimeOpTimeForecastFormat(actValue, totValue);}
    
    public float elapseTime(int pid,char op){return retPointControl(pid).elapseTime(op);}

    public String elapseTimeFormat(int pid,char op){return retPointControl(pid).elapseTimeFormat(op);}

    public float OpTimeForecast(int pid,char op,long actValue,long totValue){return retPointControl(pid).OpTimeForecast(op, actValue, totValue);}

    public String OpTimeForecastFormat(int pid,char op,long actValue,long totValue){return retPointControl(pid).OpTimeForecastFormat(op, actValue, totValue);}
    
}
