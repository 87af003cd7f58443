/*
 * Turns one Windows event XML string into an ordered map for pipeline rules. evaluate parses the
 * text with a DOM parser that is not namespace-aware and checks that the root is Event. It then
 * walks the root's child sections: System entries with their attributes, EventData items by Name,
 * and UserData leaves through the recursive addLeaves. childElements skips non-element nodes and
 * localName drops any prefix. A parse failure, a DOCTYPE or a root that is not Event gives null.
 */
package org.zennoren.plugins.beats;

import com.google.inject.Inject;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.graylog.plugins.pipelineprocessor.EvaluationContext;
import org.graylog.plugins.pipelineprocessor.ast.functions.AbstractFunction;
import org.graylog.plugins.pipelineprocessor.ast.functions.FunctionArgs;
import org.graylog.plugins.pipelineprocessor.ast.functions.FunctionDescriptor;
import org.graylog.plugins.pipelineprocessor.ast.functions.ParameterDescriptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Pipeline function that parses one Windows event in its XML form (&lt;Event&gt; with &lt;System&gt;
 * and &lt;EventData&gt; or &lt;UserData&gt;) into a flat map of strings, e.g. for set_fields.
 * System elements keep their names (EventID, Channel, Computer, ...), their attributes become
 * Element_Attribute (Provider_Name, TimeCreated_SystemTime, ...); each EventData item is keyed by
 * its Name attribute and each UserData value by its element name. Text that is not an event
 * gives null.
 */
public class WinXMLParserFunction extends AbstractFunction<Map<String, Object>> {

    private static final Logger LOG = LoggerFactory.getLogger(WinXMLParserFunction.class);

    public static final String NAME = "parse_windows_xml";

    private final ParameterDescriptor<String, String> valueParam;

    @Inject
    public WinXMLParserFunction() {
        this.valueParam = ParameterDescriptor.string("value")
            .description("The Windows event XML to parse.")
            .build();
    }

    @Override
    public Map<String, Object> evaluate(final FunctionArgs args, final EvaluationContext context) {
        final String value = valueParam.required(args, context);
        if (value == null) {
            return null;
        }
        final Element event;
        try {
            final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Rejects any document that has a DOCTYPE, so no entity can be declared; such input
            // fails here, and the function returns null.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            final DocumentBuilder builder = factory.newDocumentBuilder();
            // DefaultHandler ignores warnings and recoverable errors and rethrows fatal ones,
            // which replaces the parser's default of printing errors to standard error; malformed
            // input still reaches the catch.
            builder.setErrorHandler(new DefaultHandler());
            // Trimmed because whitespace before an XML declaration is a fatal parse error.
            event = builder.parse(new InputSource(new StringReader(value.trim()))).getDocumentElement();
        } catch (Exception e) {
            LOG.debug("Could not parse Windows event XML.", e);
            return null;
        }
        // localName lets a prefixed root such as e:Event pass too; any other root gives null
        // rather than an empty map.
        if (!"Event".equals(localName(event))) {
            return null;
        }

        // Insertion order follows the document; a key met twice, even across sections, keeps the
        // last value.
        final Map<String, Object> result = new LinkedHashMap<>();
        for (Element section : childElements(event)) {
            switch (localName(section)) {
                case "System":
                    for (Element e : childElements(section)) {
                        // getTextContent joins all nested text; an element with only attributes,
                        // such as an empty TimeCreated, adds no text entry.
                        final String text = e.getTextContent().trim();
                        if (!text.isEmpty()) {
                            result.put(localName(e), text);
                        }
                        final NamedNodeMap attributes = e.getAttributes();
                        for (int i = 0; i < attributes.getLength(); i++) {
                            final Node a = attributes.item(i);
                            // Because the parser is not namespace-aware, namespace declarations
                            // arrive as ordinary attributes and are filtered out here; e.g.
                            // Provider with Name="X" gives Provider_Name=X.
                            if (!a.getNodeName().startsWith("xmlns")) {
                                result.put(localName(e) + "_" + a.getNodeName(), a.getNodeValue());
                            }
                        }
                    }
                    break;
                case "EventData":
                    for (Element e : childElements(section)) {
                        // Items without a Name attribute are dropped, and their text is kept
                        // untrimmed, unlike in System.
                        if (e.hasAttribute("Name")) {
                            result.put(e.getAttribute("Name"), e.getTextContent());
                        }
                    }
                    break;
                case "UserData":
                    addLeaves(section, result);
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    /**
     * Works depth-first and stores only elements without child elements, keyed by local name, so
     * UserData/LogFileCleared/SubjectUserName gives a SubjectUserName entry; a repeated leaf name
     * keeps the last value, and an empty UserData is itself stored under UserData.
     */
    private static void addLeaves(Element element, Map<String, Object> result) {
        final List<Element> children = childElements(element);
        if (children.isEmpty()) {
            result.put(localName(element), element.getTextContent());
        }
        for (Element child : children) {
            addLeaves(child, result);
        }
    }

    /**
     * Keeps element children only, skipping the whitespace text and comments between them.
     */
    private static List<Element> childElements(Element parent) {
        final List<Element> elements = new ArrayList<>();
        final NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i) instanceof Element) {
                elements.add((Element) nodes.item(i));
            }
        }
        return elements;
    }

    private static String localName(Element element) {
        final String name = element.getNodeName();
        // indexOf gives -1 when there is no colon, so substring(0) returns the whole name;
        // "e:Event" becomes "Event".
        return name.substring(name.indexOf(':') + 1);
    }

    @SuppressWarnings("unchecked")
    @Override
    public FunctionDescriptor<Map<String, Object>> descriptor() {
        // Map.class is a raw Class, so the double cast is needed to declare the generic Map return
        // type; the unchecked warning is suppressed on the method.
        return FunctionDescriptor.<Map<String, Object>>builder()
            .name(NAME)
            .description("Parses a Windows event in XML form into a map of its System, EventData and UserData values.")
            .params(valueParam)
            .returnType((Class<? extends Map<String, Object>>) (Class<?>) Map.class)
            .build();
    }
}
