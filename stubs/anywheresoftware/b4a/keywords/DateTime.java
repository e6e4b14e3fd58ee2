// Stand-in for the B4A runtime (no registry serves it): the clock.
package anywheresoftware.b4a.keywords;

public class DateTime {
	public long getNow() {
		return System.currentTimeMillis();
	}
}
