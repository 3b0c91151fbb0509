/*
 * Loads a time4sys file as a DOM and, for each ownedElement in it, prints one line per element
 * child giving the parent's xmi:id, the child's tag and its text. A parse failure prints a stack
 * trace and ends the run with no lines printed.
 */
package galroVel;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Simple test for XML parsing.
 *
 */
public class Parsing_XML1 
{
  public static void main(String[] args)
  {
    //transformation du fichier .time4Sys vers .xml
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    try
    { 
      // no external entities are resolved while reading the file
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      // Turning off external entities and their expansion stops the parser from reading other
      // files or URLs named in the document.
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setExpandEntityReferences(false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      //Charger le fichier XML ou time4sys
      Document doc = builder.parse("test.time4sys"); 
     
      // getElementsByTagName searches the whole tree in document order, so nested ownedElement
      // entries are listed too, each with its own id.
      NodeList ownedElements = doc.getElementsByTagName("ownedElement");
        for(int i=0;i<ownedElements.getLength();i++)
        {
        	Node c=ownedElements.item(i);
        	
        	if(c.getNodeType()==Node.ELEMENT_NODE)
        	{
        		Element computerRessource=(Element) c;
        		
        		// getAttribute returns an empty string when xmi:id is absent, so such elements
        		// print id="".
        		String id = computerRessource.getAttribute("xmi:id");
        		NodeList inf=computerRessource.getChildNodes();
        		for(int j=0;j<inf.getLength();j++)
        		{
        		Node in = inf.item(j); //Les Noeud d'éléments 
        		// Whitespace text nodes between tags are skipped here.
        		if(in.getNodeType()==Node.ELEMENT_NODE)
        		{
        			Element  n = (Element) in;
        			 System.out.println("ComputerRessource: id=\""+ id +"\"" +", name="+ n.getTagName()+"="+n.getTextContent());
        		}
        		}
        	}
        	
        	
        }
    }
    catch (ParserConfigurationException e)
    {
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
  }
}
