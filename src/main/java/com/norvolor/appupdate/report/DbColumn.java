package com.norvolor.appupdate.report;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * field annotation in class
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DbColumn {
    /**
     * Column name in table
     * @return Column name
     */
    String name();

    /**
     * Alternate column names, tried when the column name is not found
     * @return Alternate column names
     */
    String[] alternateNames() default {};

    /**
     * Default value that can be assigned for a column
     * @return Default value
     */
    String defaultValue() default "";

    /**
     * String max length, if 0 the value is never cut
     * @return String max length
     */
    int length() default 0;
}
