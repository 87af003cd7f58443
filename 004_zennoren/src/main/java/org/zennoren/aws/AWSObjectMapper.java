package org.zennoren.aws;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the ObjectMapper the plugin module binds for AWS JSON: it ignores unknown properties, so the
 * partial AWS classes read the full documents AWS sends.
 */
@BindingAnnotation
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface AWSObjectMapper {
}
