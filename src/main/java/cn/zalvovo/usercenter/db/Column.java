/*
 * Runtime field annotation that maps an entity field to a cursor column, with fallback alias
 * names, a truncation length and a default for SQL NULL.
 */
package cn.zalvovo.usercenter.db;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
public @interface Column {

	String name();

	String[] aliases() default {};

	int length() default 0;

	String defaultValue() default "";
}
