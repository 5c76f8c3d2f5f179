// Stand-in for datatransport's TransportContext as VolleyCallback's merged rescheduling case names
// it; no job runs through that case.
package transport;

public abstract class Request {
}
