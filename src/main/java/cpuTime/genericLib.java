/*
 * Formats a count of whole seconds as hours, minutes and seconds.
 */
package cpuTime;

public class genericLib {
    public static String TimeFormat(long vTime)
    {
         String FormatTime;
         long Hours, min,ElapseTimeSec ;

         ElapseTimeSec=vTime;
         Hours=ElapseTimeSec/(60*60);
         ElapseTimeSec-=Hours*60*60;
         min=ElapseTimeSec/60;
            
          // Fields are not zero-padded: 3725 gives 1HH:2MM:5SS.
          FormatTime="" + Long.toString(Hours) +"HH:" + Long.toString(min) + "MM:" + Long.toString(ElapseTimeSec-(min*60)) + "SS";
         return FormatTime;
    }
    
}
