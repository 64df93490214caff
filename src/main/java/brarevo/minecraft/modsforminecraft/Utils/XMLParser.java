/*
 * Parses XML text into a DOM document and reads element text out of it. getDomElement must succeed
 * first; its Document, or an Element from it, is what getValue reads.
 */
package brarevo.minecraft.modsforminecraft.Utils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

public class XMLParser {

    /**
     * Parses the XML text into a DOM document; returns null when it cannot be parsed.
     */
    public Document getDomElement(String xml) {
        try {
            InputSource source = new InputSource(new StringReader(xml));
            // Uses the platform's default DocumentBuilderFactory settings; a malformed document
            // becomes a logged exception and a null result, so callers must check for null.
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(source);
        } catch (ParserConfigurationException | SAXException | IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Text of the first child element named tag.
     */
    public String getValue(Element item, String tag) {
        // getElementsByTagName matches descendants at any depth in document order, not only direct
        // children.
        NodeList list = item.getElementsByTagName(tag);
        // The caller must pass a tag that occurs: with no match item(0) is null and the call
        // throws a NullPointerException; nested text is joined by getTextContent.
        return list.item(0).getTextContent();
    }
}
