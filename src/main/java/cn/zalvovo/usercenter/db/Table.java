/*
 * Runtime marker that gives an entity class a table name; bindField binds fields of such types as
 * nested entities.
 */
package cn.zalvovo.usercenter.db;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface Table {

	String name();
}
