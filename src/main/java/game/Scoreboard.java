package game;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class Scoreboard {
	//names and scores loaded from the file scores.xml
	String [] PName = new String[5];
	int [] PScore = new int[5];
	int numScores = 0;
	/**
	 * Relative path, resolved against the working directory when the game is started.
	 */
	String url = "src/xml/scores.xml";
	File myFile = new File(url);

	//get score at index i
	int score(int i) {
		return PScore[i];
	}
	
	String name(int i) {
		return PName[i];
	}
	
	//convert string to integer
	public int intString(String score) {
		int temp = 0;
		for (int i = 0; i < score.length(); i++) {
			// method to convert from ASCII to integer
			temp = (int)(temp + (score.charAt(i) - 48) * Math.pow(10, score.length() - i - 1)); 
		}
		return temp;
	}

	//insert a score into the in-memory ranking, shifting lower entries down
	public void updateScores(String name, int score) {
		for (int i = 0; i < 5; i++) {
			if (score > PScore[i]) {
				int temp = PScore[i];
				String tempN = PName[i];
				PScore[i] = score;
				PName[i] = name;
				score = temp;
				name = tempN;
			}
		}
	}

	//construct scoreboard and parse xml file
	Scoreboard(){
		try {
			for (int i = 0; i < 5; i++) {
				PName[i] = "";
				PScore[i] = 0;
			}
			DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
			// Rejecting DOCTYPE declarations stops the file from pulling in external entities.
			docBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
			Document doc = docBuilder.parse(myFile);
			//optional, but recommended:
			doc.getDocumentElement ().normalize();

			NodeList entries = doc.getElementsByTagName("entry");
			// More than five entries would overflow the arrays; the ArrayIndexOutOfBoundsException
			// is caught by the Throwable handler, after the first five are loaded.
			numScores = entries.getLength();
			Node entryNode;
			Element entryElement;
			//get each entry
			for (int m = 0; m < entries.getLength(); m++) {
				entryNode = entries.item(m);
				if (entryNode.getNodeType() == Node.ELEMENT_NODE) {
					entryElement = (Element) entryNode;

					//get names from element
					NodeList nameList = entryElement.getElementsByTagName("name");
					Element nameElement = (Element)nameList.item(0);
					// Appends to the "" set above. An empty name, written as <name/>, loads as "".
					PName[m] = PName[m] + nameElement.getTextContent().trim();

					//get score from element
					NodeList scoreList = entryElement.getElementsByTagName("score");
					Element scoreElement = (Element)scoreList.item(0);
					NodeList textScoreList = scoreElement.getChildNodes();
					// The score text goes through intString, so it must be plain digits.
					PScore[m] = intString(textScoreList.item(0).getNodeValue().trim());
				}
			}
		}catch (SAXParseException err) {
			System.err.println ("** Parsing error" + ", line " 
					+ err.getLineNumber () + ", uri " + err.getSystemId () + "\n");
			System.err.println(" " + err.getMessage () + "\n");

		}catch (SAXException e) {
			Exception x = e.getException ();
			((x == null) ? e : x).printStackTrace ();

		}catch (Throwable t) {
			t.printStackTrace ();
		}
	}

	/**
	 * Always writes all five slots, including empty ones with score 0, and replaces the whole
	 * file.
	 */
	public void writeToFile() {
	try{
	   DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
	   docFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
	   DocumentBuilder docBuilder = docFactory.newDocumentBuilder();

	   //get entries from current scoreboard
	   int[] tempScores = new int[5];
	   String[] tempNames = new String[5];

	   // Copies the current ranking so the written file holds a snapshot.
	   for (int temp = 0; temp < 5; temp++) {
		   tempNames[temp] = PName[temp];
		   tempScores[temp] = PScore[temp];
	   }
	   
	   // discard current file contents; a missing or empty file has none, so the first save creates it
	   Document doc = myFile.length() > 0 ? docBuilder.parse(myFile.getPath()) : docBuilder.newDocument();
	   while (doc.hasChildNodes()) {
		   doc.removeChild(doc.getFirstChild());
	   }
	   
	   //clear document, then write to it
	   doc = docBuilder.newDocument();
	   Node scores = doc.createElement("scores");
	   doc.appendChild(scores);
	   
	   //create entries based on saved entries
	Node entry;
	Node name;
	Node score;
	for (int i = 0; i < 5; i++) {
		   entry = doc.createElement("entry");
		   scores.appendChild(entry);
		   name = doc.createElement("name");
		   name.setTextContent(tempNames[i]);
		   entry.appendChild(name);
		   score = doc.createElement("score");
		   score.setTextContent(Integer.toString(tempScores[i]));
		   entry.appendChild(score);
	   }
	   
	   // write the content into xml file
	   
	   TransformerFactory transformerFactory = TransformerFactory.newInstance();
	   Transformer transformer = transformerFactory.newTransformer();
	   // Indenting only keeps the file readable; the constructor trims the text it reads.
	   transformer.setOutputProperty(OutputKeys.INDENT, "yes");
	   StreamResult result = new StreamResult(myFile);
	   DOMSource source = new DOMSource(doc);
	   transformer.transform(source, result);
	}catch (SAXParseException err) {
		System.err.println ("** Parsing error" + ", line " 
		+ err.getLineNumber () + ", uri " + err.getSystemId () + "\n");System.err.println(" " 
		+ err.getMessage () + "\n");	           
	}catch (SAXException e) {
		Exception x = e.getException ();
	    ((x == null) ? e : x).printStackTrace ();	
	}catch (Throwable t) {
		t.printStackTrace ();	
	}
	}
}
