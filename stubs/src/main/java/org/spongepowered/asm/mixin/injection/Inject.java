// Stand-in for Mixin's Inject.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface Inject {
	String[] method();

	At[] at();

	boolean cancellable() default false;

	LocalCapture locals() default LocalCapture.NO_CAPTURE;
}
