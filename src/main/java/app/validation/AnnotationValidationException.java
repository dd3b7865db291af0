package app.validation;

import java.lang.annotation.Annotation;

import org.junit.runners.model.FrameworkMember;

import unnamed.StringBuilderStarter;

/**
 * A checked exception that indicates the use of an invalid annotation.
 */
public final class AnnotationValidationException extends Exception {
	
	/**
	 * Keeps the serialized form stable across builds.
	 */
	private static final long serialVersionUID = 3176511008672645574L;

	/**
	 * Constructs an AnnotationValidationException whose message names the annotation and the member.
	 *
	 * @param element The element on which the annotation has been used.
	 * @param annotationType The invalid annotation type.
	 * @param error A textual representation of the error.
	 */
	public AnnotationValidationException(FrameworkMember<?> element, Class<? extends Annotation> annotationType, String error) {
			// The message reads "The @Simple 'member' error". Example: annotation Test on member
			// foo with error "must be public" gives "The @Test 'foo' must be public".
			super(StringBuilderStarter.concat("The @", annotationType.getSimpleName()," '", element.getName(), "' ").append(error).toString());
	}
}
