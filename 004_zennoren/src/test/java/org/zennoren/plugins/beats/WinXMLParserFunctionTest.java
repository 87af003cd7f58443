/*
 * Checks the parse_windows_xml pipeline function end to end. Rule text is parsed against a
 * registry that holds only the three functions it calls. The rule's condition and statements are
 * then evaluated by hand against a new message, and the test reads back the fields that set_fields
 * wrote. Parsed values appear under the "win_" prefix: System children by element name, attributes
 * as element name and attribute name joined by an underscore, and EventData and UserData values by
 * their name. Input that is not an Event document must add no win_ field at all.
 */
package org.zennoren.plugins.beats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.common.collect.ImmutableMap;

import org.graylog.plugins.pipelineprocessor.EvaluationContext;
import org.graylog.plugins.pipelineprocessor.ast.Rule;
import org.graylog.plugins.pipelineprocessor.ast.statements.Statement;
import org.graylog.plugins.pipelineprocessor.functions.conversion.StringConversion;
import org.graylog.plugins.pipelineprocessor.functions.messages.SetFields;
import org.graylog.plugins.pipelineprocessor.parser.FunctionRegistry;
import org.graylog.plugins.pipelineprocessor.parser.PipelineRuleParser;
import org.graylog2.plugin.Message;
import org.joda.time.DateTime;
import org.junit.Test;

/**
 * parse_windows_xml in a pipeline rule.
 */
public class WinXMLParserFunctionTest {

    /**
     * The condition is always true. to_string turns the message body into a string before parsing,
     * and set_fields puts "win_" before each returned key, so EventID becomes win_EventID.
     */
    private static final String RULE = "rule \"windows xml\"\n"
            + "when true\n"
            + "then\n"
            + "  set_fields(parse_windows_xml(to_string($message.message)), \"win_\");\n"
            + "end";

    private static Message run(String text) throws Exception {
        // The registry holds exactly these three names, so RULE may call no other function without
        // parseRule failing.
        final FunctionRegistry functions = new FunctionRegistry(ImmutableMap.of(
                "parse_windows_xml", new WinXMLParserFunction(),
                "set_fields", new SetFields(),
                "to_string", new StringConversion()));
        final Rule rule = new PipelineRuleParser(functions).parseRule(RULE, false);
        // The event text becomes the message body, which $message.message reads in the rule.
        final Message message = new Message(text, "collector", DateTime.now());
        final EvaluationContext context = new EvaluationContext(message);
        // The rule is run as the pipeline would run it: the condition first, then each statement
        // in order against one context, whose message is the one returned.
        if (rule.when().evaluateBool(context)) {
            for (Statement statement : rule.then()) {
                statement.evaluate(context);
            }
        }
        return message;
    }

    @Test
    public void ruleSetsSystemAndEventDataValues() throws Exception {
        final Message m = run("<Event xmlns='http://schemas.microsoft.com/win/2004/08/events/event'>"
                + "<System><Provider Name='Microsoft-Windows-Security-Auditing' Guid='{54849625-5478-4994-A5BA-3E3B0328C30D}'/>"
                + "<EventID>4688</EventID><Level>0</Level><TimeCreated SystemTime='2019-06-01T10:00:00.000000000Z'/>"
                + "<Correlation/><Execution ProcessID='4' ThreadID='88'/><Channel>Security</Channel><Computer>WS1.corp.local</Computer></System>"
                + "<EventData><Data Name='SubjectUserName'>bob</Data><Data Name='NewProcessId'>0x1a2c</Data>"
                + "<Data Name='NewProcessName'>C:\\Windows\\System32\\cmd.exe</Data><Data Name='CommandLine'></Data></EventData></Event>");
        assertEquals("4688", m.getField("win_EventID"));
        assertEquals("Security", m.getField("win_Channel"));
        assertEquals("WS1.corp.local", m.getField("win_Computer"));
        // Attributes are flattened as element, underscore, attribute, so Provider's Name gives
        // win_Provider_Name and Execution's ProcessID gives win_Execution_ProcessID.
        assertEquals("Microsoft-Windows-Security-Auditing", m.getField("win_Provider_Name"));
        assertEquals("2019-06-01T10:00:00.000000000Z", m.getField("win_TimeCreated_SystemTime"));
        assertEquals("4", m.getField("win_Execution_ProcessID"));
        // EventData Data elements are keyed by their Name attribute, not by the element name Data.
        assertEquals("bob", m.getField("win_SubjectUserName"));
        assertEquals("0x1a2c", m.getField("win_NewProcessId"));
        assertEquals("C:\\Windows\\System32\\cmd.exe", m.getField("win_NewProcessName"));

        // Here the Event has no namespace and the payload sits under UserData. The children of the
        // element inside UserData are still expected as fields.
        final Message cleared = run("<Event><System><EventID>1102</EventID></System><UserData>"
                + "<LogFileCleared xmlns='http://manifests.microsoft.com/win/2004/08/windows/eventlog'>"
                + "<SubjectUserName>bob</SubjectUserName><SubjectDomainName>CORP</SubjectDomainName></LogFileCleared></UserData></Event>");
        assertEquals("1102", cleared.getField("win_EventID"));
        assertEquals("CORP", cleared.getField("win_SubjectDomainName"));
    }

    @Test
    public void textThatIsNoEventSetsNothing() throws Exception {
        // Both plain text and a document whose root is Events rather than Event must produce no
        // field with the win_ prefix.
        for (String text : new String[]{"Security audit 4688", "<Events><Event/></Events>"}) {
            final Message m = run(text);
            // The input text is the assertion message, so a failure names the case that failed.
            assertFalse(text, m.getFieldNames().stream().anyMatch(f -> f.startsWith("win_")));
        }
    }
}
