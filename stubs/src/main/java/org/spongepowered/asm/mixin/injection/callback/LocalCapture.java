// Stand-in for Mixin's LocalCapture.
package org.spongepowered.asm.mixin.injection.callback;

/**
 * Lacks Mixin's other modes, such as PRINT.
 */
public enum LocalCapture {
	NO_CAPTURE, CAPTURE_FAILHARD
}
