// Stand-in for the host's part that TomEE lacks: a Manager bound at java:app/Manager, handing each
// lookup on to TomEE's CDI.
package javax.inject.manager;

import java.lang.annotation.Annotation;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Singleton;
import javax.enterprise.inject.spi.CDI;

@Singleton
@Local(Manager.class)
@EJB(name = "java:app/Manager", beanInterface = Manager.class)
public class ManagerBean implements Manager {
	// Hand the lookup on to CDI.
	@Override
	public <T> T getInstanceByType(Class<T> type, Annotation... bindings) {
		return CDI.current().select(type, bindings).get();
	}
}
