/*
 * Marks methods only, keeps a required string value with no default, and is retained at run time
 * so reflection can read it.
 */
package app.tango.util;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotates a method with a name.
 */
@Documented @Target(ElementType.METHOD) @Retention(RetentionPolicy.RUNTIME)
public @interface MethodName {
	String value();
}
