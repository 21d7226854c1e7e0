// Stand-in for the 2009 CDI preview API's @Named, which no registry serves.
package javax.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Named {
	// The bean's name.
	String value();
}
