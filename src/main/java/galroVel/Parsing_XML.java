package galroVel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import dorvaTix.entities.ComputerRessource;
import dorvaTix.entities.ExecutionStep;
import dorvaTix.entities.PeriodicEvent;
import dorvaTix.entities.SchedulingParam;
import dorvaTix.entities.SchedulingPolicy;
import dorvaTix.entities.SoftwareRessource;
import dorvaTix.entities.SporadicEvent;
import dorvaTix.entities.TaskChain;

/**
 * Parsing to convert a time4sys file into a list of computer resources
 *
 * 
 */
public class Parsing_XML 
{	
	/**
	 * Reads the first "design" element of the file at path and builds computer resources and task
	 * chains from it. Parser, XML and I/O errors are printed and the lists collected so far are
	 * returned, possibly empty. Number-format errors and a missing "design" element are not caught
	 * and propagate.
	 */
	public static OutputParsing Parsing(String path)
	{
		List<ComputerRessource> computerRessources= new ArrayList<ComputerRessource>();
		SchedulingPolicy schedulingPolicy= new SchedulingPolicy();
		List<ExecutionStep> executionSteps= new ArrayList<ExecutionStep>();
		List<TaskChain> taskChains =new ArrayList<TaskChain>();
		SchedulingParam schedulingParam= new SchedulingParam();
		List<PeriodicEvent> periodicEvents= new ArrayList<PeriodicEvent>();
		List<SporadicEvent> sporadicEvents= new ArrayList<SporadicEvent>();
		List<SuccessorsPredecessors> successorsPredecessors= new ArrayList<SuccessorsPredecessors>();
		//transformation du fichier .time4Sys vers .xml
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try
		{ 
			// no external entities are resolved while reading the file
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			// Stays true until some demand has no effect or has a pattern that is neither periodic
			// nor sporadic. Only then are endToEndFlows read, so the demands must come before
			// endToEndFlows in the file.
			Boolean testEffect=true;
			//Charger le fichier XML ou time4sys
			Document doc = builder.parse(path); 
			
			NodeList design = doc.getElementsByTagName("design");
			
			// Only the first "design" element is read. With none, item(0) is null and this call
			// throws.
			NodeList designChildren = design.item(0).getChildNodes();

	
			for(int i=0;i<designChildren.getLength();i++)
			{	
				Node designChild=designChildren.item(i);
				/***************************************** workloadBehavior **********************************************************/
				//Recherche dans workloadBehavior des informations relative au step d'exécution (leur nom, leur identifiant, leur succèsseurs...)
				//une fois les steps sont trouvés ils seront sauvegarder à chaque du des tache qui contient une liste
				if((designChildren.item(i)).getNodeName().equals("workloadBehavior")){
					
					NodeList workloadBehaviorChildren= designChild.getChildNodes();
					
										
					for(int j=0;j<workloadBehaviorChildren.getLength();j++)
					{
						if((workloadBehaviorChildren.item(j)).getNodeName().equals("behavior")){
							
							NodeList behaviorChildren= (workloadBehaviorChildren.item(j)).getChildNodes();
							// Index in executionSteps of this behavior's first step, for the pairing
							// pass below.
							int c=executionSteps.size();
							
							for(int k=0;k<behaviorChildren.getLength();k++)
							{
								
								Node step=behaviorChildren.item(k);

								if(step.getNodeType()==Node.ELEMENT_NODE)
								{
									
									Element stepE=(Element) step;
									
									String stepID=stepE.getAttribute("xmi:id");
									String stepName=stepE.getAttribute("name");									
									String stepconcurRes=stepE.getAttribute("concurRes");
									// A missing attribute leaves its value at 0.
									int priorityInt=0;
									int worstCETInt=0;
									int bestCETInt=0;
									if(!(stepE.getAttribute("worstCET").isEmpty()))
									{
										// Drops a two-character unit suffix, so "25ms" gives 25. A
										// remainder that is not an integer throws
										// NumberFormatException, which is not caught here.
										String s=stepE.getAttribute("worstCET").substring(0, stepE.getAttribute("worstCET").length()-2);
										worstCETInt=Integer.parseInt(s);
									}									
									if(!(stepE.getAttribute("bestCET").isEmpty()))
									{
										String s=stepE.getAttribute("bestCET").substring(0, stepE.getAttribute("bestCET").length()-2);
										bestCETInt=Integer.parseInt(s);
									}
									if(!(stepE.getAttribute("priority").isEmpty())) 
									{
										priorityInt=Integer.parseInt(stepE.getAttribute("priority"));									
									}
									//replace spaces in the name with "_"
									char[] stepNameChars = stepName.toCharArray();
									for(int l=0;l<stepNameChars.length;l++)
									{
										if(stepName.charAt(l)==' ')
											stepNameChars[l]='_';
									}
									stepName=String.valueOf(stepNameChars);
									ExecutionStep executionStep= new ExecutionStep(stepID,stepName,stepconcurRes,worstCETInt,bestCETInt,priorityInt);
									// Steps are added in document order. The pairing pass below
									// and the resourcePackage and endToEndFlows lookups all rely
									// on this list.
									executionSteps.add(executionStep);
									
								}
							
							}
							// c counts element children in the same order as the loop above, so
							// each element pairs with executionSteps.get(c).
							for(int k=0;k<behaviorChildren.getLength();k++)
							{
								
								Node step=behaviorChildren.item(k);
								if(step.getNodeType()==Node.ELEMENT_NODE)
								{
									
									NodeList stepChildren= step.getChildNodes();
									// One entry per outputPin (or inputPin below). Each entry is
									// [pin id, successors or predecessors attribute], or empty
									// when the pin has no xmi:id.
									List<List<String>> successors= new  ArrayList< List<String> >();
									List<List<String>> predecessors= new  ArrayList< List<String> >();
									
									for(int l=0;l<stepChildren.getLength();l++)
									{

										// A fresh list per child keeps pins from sharing entries.
										// A pin without an id still adds an empty list, which the
										// chain search reads as "present but empty".
										List<String> successor= new ArrayList<>();
										List<String> predecessor= new ArrayList<>();
										Node stepChild =stepChildren.item(l);
										
		
										if(stepChild.getNodeType()==Node.ELEMENT_NODE)
										{
											
											Element stepChildE=(Element) stepChild;
											
											if(stepChild.getNodeName().equals("outputPin"))
											{
												
												
												String stepChainID = stepChildE.getAttribute("xmi:id");
												String stepChainSuccessors = stepChildE.getAttribute("successors");
												
												if(!(stepChainID.isEmpty())) 
												{
													successor.add(stepChainID);
													successor.add(stepChainSuccessors);												
												}
												successors.add(successor);									
												
											}
											
											if(stepChild.getNodeName().equals("inputPin"))
											{
												
												
												String stepChainID = stepChildE.getAttribute("xmi:id");
												String stepChainPredecessors =stepChildE.getAttribute("predecessors");
												
												
												if(!(stepChainID.isEmpty())) 
												{

													predecessor.add(stepChainID);
													predecessor.add(stepChainPredecessors);
												}
												predecessors.add(predecessor);									

											}											
											
										}
																					
									}

									SuccessorsPredecessors e=new SuccessorsPredecessors(executionSteps.get(c),successors,predecessors);
									successorsPredecessors.add(e);
									c++;
									
								}
							
							}

							
						}
						/***************************************** demand : Information sur les événements périodiques et leur effet **********************************************************/
						//si l'element demand a comme fils inputPin éffect non vide c'est un événement périodique ,
						//alors on stock son identifiant, son identifiant de steps qui l'effet
						//ajouter à l'identifiant l'identifiant de steps associé 
						// puis chercher dans la tables des steps le steps qui a cette effet on lui affecte la liste des événements périodiques qu'il l'effets
						// de même pour les événements sporadiques
						if((workloadBehaviorChildren.item(j)).getNodeName().equals("demand")){
							
							Node demandp=workloadBehaviorChildren.item(j);
							
							String eventID="";
							String eventEffect="";
							
							NodeList demandChildren= (workloadBehaviorChildren.item(j)).getChildNodes();
							
							// Takes the second child as the pattern, which assumes the first child
							// is the whitespace text before it. Without that whitespace this is
							// another node or null.
							Node pattern=demandChildren.item(1);
							
							// Defaults, so the effect linking below has an object to add even when
							// the pattern type matches neither branch.
							PeriodicEvent periodicEvent = new PeriodicEvent();
							SporadicEvent sporadicEvent =new SporadicEvent();

							if(pattern.getNodeType()==Node.ELEMENT_NODE)
							{
								Element patternE=(Element) pattern;
								
								if(demandp.getNodeType()==Node.ELEMENT_NODE)
								{
									
									Element demandE=(Element) demandp;									
									eventID=demandE.getAttribute("xmi:id");						
								}
							
								int periodicEventPeriod=0;
								int periodicEventPhase=0;
								int periodicEventJitter=0;
								int sporidicEventMax=0;
								int sporidicEventMin=0;
								int sporidicEventPhase=0;
								int sporidicEventJitter=0;

								
								
								// Only these two xsi:type values are read. Any other pattern
								// creates no event.
								if(patternE.getAttribute("xsi:type").equals("gqam:PeriodicPattern"))
								{
									
									if(!(patternE.getAttribute("period").isEmpty())) 
									{
										String s=patternE.getAttribute("period").substring(0, patternE.getAttribute("period").length()-2);
										periodicEventPeriod=Integer.parseInt(s);
									}
									
									if(!(patternE.getAttribute("phase").isEmpty())) 
									{
										String s=patternE.getAttribute("phase").substring(0, patternE.getAttribute("phase").length()-2);
										periodicEventPhase=Integer.parseInt(s);
									}
									
									if(!(patternE.getAttribute("jitter").isEmpty())) 
									{
										String s=patternE.getAttribute("jitter").substring(0, patternE.getAttribute("jitter").length()-2);
										periodicEventJitter=Integer.parseInt(s);
									}
									periodicEvent= new PeriodicEvent(eventID,periodicEventPeriod,periodicEventPhase,periodicEventJitter);
									periodicEvents.add(periodicEvent);
									
								}
									
								if(patternE.getAttribute("xsi:type").equals("gqam:SporadicPattern"))
								{ 
									if(!(patternE.getAttribute("jitter").isEmpty())) 
									{
										String s=patternE.getAttribute("jitter").substring(0, patternE.getAttribute("jitter").length()-2);
										sporidicEventJitter=Integer.parseInt(s);
									}
									if(!(patternE.getAttribute("phase").isEmpty())) 
									{
										String s=patternE.getAttribute("phase").substring(0, patternE.getAttribute("phase").length()-2);
										sporidicEventPhase=Integer.parseInt(s);
									}
									
									
									if(!(patternE.getAttribute("minInterarrival").isEmpty())) 
									{
										String s=patternE.getAttribute("minInterarrival").substring(0, patternE.getAttribute("minInterarrival").length()-2);
										sporidicEventMin=Integer.parseInt(s);
									}	
									if(!(patternE.getAttribute("maxInterarrival").isEmpty())) 
									{
										String s=patternE.getAttribute("maxInterarrival").substring(0, patternE.getAttribute("maxInterarrival").length()-2);
										sporidicEventMax=Integer.parseInt(s);
									}
									sporadicEvent=new SporadicEvent(eventID,sporidicEventMin,sporidicEventMax,sporidicEventJitter,sporidicEventPhase);
									sporadicEvents.add(sporadicEvent);	
								}

							}
							if(demandp.getNodeType()==Node.ELEMENT_NODE)
							{
								
								Element demandE=(Element) demandp;
								
								if(pattern.getNodeType()==Node.ELEMENT_NODE)
								{
									Element patternE=(Element) pattern;								
									eventID=demandE.getAttribute("xmi:id");
									// The demand's event is attached to every step whose id equals
									// the "effect" attribute.
									if(!(demandE.getAttribute("effect").isEmpty()) && patternE.getAttribute("xsi:type").equals("gqam:PeriodicPattern"))
									{											
										eventEffect=demandE.getAttribute("effect");
										for(int k=0;k<executionSteps.size();k++)
										{
											if(executionSteps.get(k).getIdStep().equals(eventEffect))
												executionSteps.get(k).getPeriodicEvents().add(periodicEvent);
										}	
									}
									else
									{
										if(!(demandE.getAttribute("effect").isEmpty()) && patternE.getAttribute("xsi:type").equals("gqam:SporadicPattern"))
										{											
											eventEffect=demandE.getAttribute("effect");
											for(int k=0;k<executionSteps.size();k++)
											{
												if(executionSteps.get(k).getIdStep().equals(eventEffect))
													executionSteps.get(k).getSporadicEvents().add(sporadicEvent);
											}	
										}
										else
										{
											// Marks that some demand did not link its event to a
											// step. This enables the endToEndFlows linking further
											// down.
											testEffect=false;
										}
									}
								
								}
							
							}

						}

					}
				}
				/***************************************** resourcePackage **********************************************************/
				//Recherche dans resourcePackage des informations relative à une ressource infranctructure This will be a ComputingResource including policy, hardware and/or software.

				if((designChildren.item(i)).getNodeName().equals("resourcePackage")){
					

					NodeList resourcePackageChildren= (designChildren.item(i)).getChildNodes();
					
					
					for(int j=0;j<resourcePackageChildren.getLength();j++)
					{
						Node ownedElement= resourcePackageChildren.item(j);
						
					
						if(ownedElement.getNodeType()==Node.ELEMENT_NODE)
						{
							Element computerRessource=(Element) ownedElement;
							
							String computingResourceID = computerRessource.getAttribute("xmi:id");
							String computingResourceName =computerRessource.getAttribute("name");
				
							List<SoftwareRessource> softwareRessources = new ArrayList<SoftwareRessource>();
							NodeList ownedElementChildren= (resourcePackageChildren.item(j)).getChildNodes();
							
							for(int k=0;k<ownedElementChildren.getLength();k++) 
							{
								Node ownedResource= ownedElementChildren.item(k);
								
								if(ownedResource.getNodeType()==Node.ELEMENT_NODE)
								{
									Element ownedResourceE=(Element) ownedResource;
									
									if(ownedResourceE.getAttribute("xsi:type").equals("srm:SoftwareScheduler"))
									{
										
										NodeList ownedResourceChildren= (ownedResource).getChildNodes();
										// Again assumes the policy element is the second child,
										// after a whitespace text node.
										Node PolicyN=	ownedResourceChildren.item(1);
										
										
										if(PolicyN.getNodeType()==Node.ELEMENT_NODE)
										{
											Element PolicyE=(Element) PolicyN;
											
											String schedulingPolicyID = PolicyE.getAttribute("xmi:id");									
											String schedulingPolicyName = PolicyE.getAttribute("name");
											 // Kept across loop iterations. Each schedulable
											 // resource, and each computer resource, gets the last
											 // policy read before it in document order, or the
											 // empty default when there was none.
											 schedulingPolicy = new SchedulingPolicy(schedulingPolicyID,schedulingPolicyName); //get Scheduling policy
										}
									}
											
									if(ownedResourceE.getAttribute("xsi:type").equals("srm:SoftwareSchedulableResource"))
									{
										String TaskId = ownedResourceE.getAttribute("xmi:id");									
										String TaskName = ownedResourceE.getAttribute("name");	
										NodeList ownedResourceChildren= (ownedResource).getChildNodes();
										
										Node schedParams=ownedResourceChildren.item(1);
										if(schedParams.getNodeType()==Node.ELEMENT_NODE)
										{
											Element schedParamsE=(Element) schedParams;
											
											String schedulingParamId = schedParamsE.getAttribute("xmi:id");								
											String schedulingParamName = schedParamsE.getAttribute("name");	
											// The "value" attribute must be an integer; an empty
											// or missing value throws here.
											int schedulingParamValue= Integer.parseInt(schedParamsE.getAttribute("value"));
											// If schedParams is not an element, the parameter from
											// the previous resource (or the empty default) is
											// reused.
											schedulingParam = new SchedulingParam(schedulingParamId,schedulingParamName,schedulingParamValue); 
										}
										int deadline=0;
										// Keeps the largest deadlineElements value, so deadlines
										// 50 and 80 give 80. With none, the deadline stays 0. The
										// text must parse as an integer.
										for(int l=1;l<ownedResourceChildren.getLength();l++) 
										{
											if(((ownedResourceChildren.item(l)).getNodeName().equals("deadlineElements")) && (deadline<Integer.valueOf((ownedResourceChildren.item(l)).getTextContent())) )
											{
												deadline=Integer.valueOf((ownedResourceChildren.item(l)).getTextContent());
											}
										}
										List<ExecutionStep> executionSteps2 =new ArrayList<ExecutionStep>();
										// Steps are matched to this task by concurRes == task id.
										// setDeadline changes the shared step object, so the
										// chains built later see the same deadline. The steps must
										// have been parsed from an earlier workloadBehavior.
										for(ExecutionStep executionStep :executionSteps)
										{
											if(executionStep.getConcurResStep().equals(TaskId))
											{
												executionStep.setDeadline(deadline);
												executionSteps2.add(executionStep);
											}
										}
										
										SoftwareRessource task= new SoftwareRessource(TaskId,TaskName,schedulingPolicy,schedulingParam,executionSteps2);	
										softwareRessources.add(task);
										
									}				
								}
							}
							ComputerRessource computerRessource1= new ComputerRessource(computingResourceID,computingResourceName,schedulingPolicy,softwareRessources);
							computerRessources.add(computerRessource1);	
					
						}
					
					}
								
				}
				/***********************************Extraction des informations concernant la période de chaque chaine de tache *****************************************************/
				//a ajouter à a chaine de tache concernée c'est période
				if((designChildren.item(i)).getNodeName().equals("endToEndFlows")){
					
					Node endToEndFlows=designChildren.item(i);
					
					if(endToEndFlows.getNodeType()==Node.ELEMENT_NODE)
					{
						Element endToEndFlowsE=(Element) endToEndFlows;
						
						// Used only when some demand left testEffect false. The periodic event
						// named by endToEndStimuli is then attached to the step whose id equals
						// endToEndScenario.
						if(!(endToEndFlowsE.getAttribute("endToEndStimuli").isEmpty()) && testEffect==false)
						{
							String endToEndFlowsStimuli = endToEndFlowsE.getAttribute("endToEndStimuli");
							String endToEndFlowsScenario = endToEndFlowsE.getAttribute("endToEndScenario");
							
							for(PeriodicEvent periodicEvent:periodicEvents)
							{
								if(periodicEvent.getIdPeriodicEvent().equals(endToEndFlowsStimuli))
								{
									for(ExecutionStep executionStep :executionSteps)
									{
										if(executionStep.getIdStep().equals(endToEndFlowsScenario))
											executionStep.getPeriodicEvents().add(periodicEvent);
									}
								}
							}

						}
						
					}
					
				}
				
			
			}
			/*********************************** Extraction des chaine de tache à partir des succèsseurs et les predécesseurs *****************************************************/
			//une première boucle qui parcourir tous les steps pour trouver la première steps de la chaine de tache (step dont predecessors est vide aussi predecessors contient un elements vide)
			for(int j=0;j<successorsPredecessors.size();j++)
			{
				// A step starts a chain when it has no input pins or its first input pin had no
				// id.
				Boolean te=false;
				//Dans le cas ou le predecesseurs existe mais vide(=="")
				if(successorsPredecessors.get(j).getPredecessors().size()>0 )
				{
					if(successorsPredecessors.get(j).getPredecessors().get(0).isEmpty())
					{
						te=true;
					}
				}
				// on compare la liste de tous successors formé le premier step avec la liste des predecessors de le step suivant
				if( (successorsPredecessors.get(j).getPredecessors().size()==0) || (te==true))
				{
					Boolean checkEndOfChain =false;
					SuccessorsPredecessors current= successorsPredecessors.get(j);
					
					
					List<ExecutionStep> exec =new ArrayList<ExecutionStep>();
					// on ajoute le premier step à la chaine de tâche exec
					exec.add(current.getExecutionStep());
					
					// Index into successorsPredecessors, restarted after every match.
					int i=0;
					//une première boucle pour trouver la chaine de tâche en comparant entre les steps au niveau de successeur et les predeccesseur
					do 
					{	
						Boolean tf =false;
						//si le cheminement de la chaine est terminé on ajoute cette chaine dans le tableu des chaine de taches
						//Dans le cas ou le Successors existe mais vide(=="")
						if(current.getSuccessors().size()>0)
						{
							if(current.getSuccessors().get(0).isEmpty())
							{
								tf=true;
							}
						}
						// si le dernier step ne possed pas des successeurs	

						if((current.getSuccessors().size()==0) ||(tf==true) || i==successorsPredecessors.size())
						{
							// The chain ends at a step with no output pins, whose first output
							// pin had no id, or whose successors match no step's first input pin.
							TaskChain t=new TaskChain(exec); 
							taskChains.add(t);
							checkEndOfChain=true;
							break;
						}			
						Boolean tr=false;
						if(successorsPredecessors.get(i).getPredecessors().size()>0 )
						{
							if(successorsPredecessors.get(i).getPredecessors().get(0).isEmpty())
							{
								tr=true;
							}
						}
				
						if((successorsPredecessors.get(i).getPredecessors().isEmpty()==false)&&(tr==false)) 
						{		
							// Only first pins are followed. The current step's first outputPin
							// "successors" value must equal the id of the candidate's first
							// inputPin, e.g. successors="p2" matches inputPin xmi:id="p2". Further
							// branches are not traced.
							if(current.getSuccessors().get(0).get(1).equals(successorsPredecessors.get(i).getPredecessors().get(0).get(0)))
							{
								current=successorsPredecessors.get(i);
								exec.add(current.getExecutionStep());
								// Set to -1 so the i++ below restarts the scan at 0 for the new
								// current step.
								i=-1;
							}
						}
						i++;
							
				}
				while(checkEndOfChain==false);	 

				}
			}
			
			

		} catch (ParserConfigurationException e)
		{
			// No rethrow: the result built at the end holds whatever was collected before the
			// error.
			e.printStackTrace();
		}
		catch (SAXException e)
		{
			e.printStackTrace();
		}
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		OutputParsing outputParsing=new OutputParsing(computerRessources,taskChains);  
		
		return outputParsing;
	}
}
