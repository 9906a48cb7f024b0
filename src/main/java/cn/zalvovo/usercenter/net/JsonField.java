/*
 * Marks a field for JsonMapper and gives its JSON key; runtime retention lets the mapper read it
 * by reflection.
 */
package cn.zalvovo.usercenter.net;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonField {

  String value();

}
