// Stand-in for the monitoring framework's logger (monitor.common.CmonLog), which callers hand on to its HTTP client.
package monitor.common;

public class CmonLog {
}
