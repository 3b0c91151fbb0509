/*
 * Builds the location, synclab, clock and parameter names the translators use by joining a fixed
 * prefix or suffix to a step's getNameStep(), so automata built separately agree on the names for
 * the same step.
 */
package translation;

import dorvaTix.entities.ExecutionStep;
import dorvaTix.entities.PeriodicEvent;

public final class Naming {
	private Naming() {
		
	}
	 //Location Names
	public static String LocationIdle()
	{
		return "idle";
	}
	public static String LocationActive(ExecutionStep e)
	{
		// A step named T1 gives "ExecT1".
		return "Exec"+e.getNameStep();
	}
	public static String LocationFinished(ExecutionStep e)
	{
		// The marker is a suffix here, so T1 gives "T1finished".
		return e.getNameStep()+"finished" ;
	}
	 //Synclab Names
	public static String SynclabActivate(ExecutionStep e)
	{
		return "Act"+e.getNameStep();
	}
	public static String SynclabFinished(ExecutionStep e)
	{
		return "Finish"+e.getNameStep();
	}
	public static String SynclabFinish()
	{
		// Takes no step, so every caller shares the single label "Finish".
		return "Finish";
	}
	public static String SynclabDeadlineCpu(ExecutionStep e)
	{
		return "deadline"+e.getNameStep();
	}
	public static String SynclabDeadlinePeriodicEvent(ExecutionStep e)
	{
		return "deadlinePeriodicEvent"+e.getNameStep();
	}
	//Clock Names
	public static String ExecutionTime(ExecutionStep e)
	{
		return "xET"+e.getNameStep();	
	}
	public static String ExecutionTimeSched(ExecutionStep e)
	{
		return "xExec"+e.getNameStep();	
	}
	//Parameter Names
	public static String BCET(ExecutionStep e)
	{
		return "BCET"+e.getNameStep();		
	}
	public static String WCET(ExecutionStep e)
	{
		return "WCET"+e.getNameStep();		
	}
	public static String Deadline(ExecutionStep e)
	{
		return "Deadline"+e.getNameStep();		
	}
	public static String offset(PeriodicEvent e)
	{
		// Names by the event's step, so two events on the same step share one offset name.
		return "Offset"+e.getExecutionStep().getNameStep();		
	}
	
	
}
