// Stand-in for the 2009 CDI preview API's Manager, which no registry serves: only the member that
// TestServlet calls.
package javax.inject.manager;

import java.lang.annotation.Annotation;

public interface Manager {
	// Get the bean instance of the given type and bindings.
	public <T> T getInstanceByType(Class<T> type, Annotation... bindings);
}
