// Stand-in for Mixin's At.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
public @interface At {
	String value();

	String target() default "";
}
