// Stand-in for the Mixin runtime: a Java agent applying the mixin configs named in its argument.
package org.spongepowered.asm.launch;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.security.*;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import org.objectweb.asm.tree.*;

public class MixinAgent implements ClassFileTransformer, Opcodes {
	private static final String CALLBACK = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo";
	private final Map<String, List<ClassNode>> mixins = new HashMap<>();

	public static void premain(String configs, Instrumentation instrumentation) throws IOException {
		MixinAgent agent = new MixinAgent();
		for (String config : configs.split(",")) {
			try (InputStream in = ClassLoader.getSystemResourceAsStream(config)) {
				JsonObject json = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
				// Only the mixins array and the package key of each config are read here; Mixin
				// configs can also list client and server mixins and name a refmap, and these are
				// ignored.
				for (JsonElement name : json.getAsJsonArray("mixins")) {
					ClassNode mixin = new ClassNode();
					new ClassReader(ClassLoader.getSystemResourceAsStream((json.get("package").getAsString() + "." + name.getAsString()).replace('.', '/') + ".class")).accept(mixin, 0);
					for (Object target : (List<?>) values(mixin.invisibleAnnotations, "Lorg/spongepowered/asm/mixin/Mixin;").get("value")) {
						agent.mixins.computeIfAbsent(((Type) target).getInternalName(), key -> new ArrayList<>()).add(mixin);
					}
				}
			}
		}
		instrumentation.addTransformer(agent);
	}

	public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
		if (!mixins.containsKey(name)) {
			return null;
		}
		try {
			ClassNode target = new ClassNode();
			new ClassReader(bytes).accept(target, 0);
			for (ClassNode mixin : mixins.get(name)) {
				apply(mixin, target);
			}
			ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES);
			target.accept(writer);
			return writer.toByteArray();
		} catch (Throwable e) {
			e.printStackTrace();
			Runtime.getRuntime().halt(1);
			return null;
		}
	}

	private static void apply(ClassNode mixin, ClassNode target) {
		ClassNode merged = new ClassNode();
		mixin.accept(new ClassRemapper(merged, new SimpleRemapper(mixin.name, target.name)));
		for (MethodNode handler : merged.methods) {
			if (!handler.name.equals("<init>")) {
				target.methods.removeIf(existing -> existing.name.equals(handler.name) && existing.desc.equals(handler.desc));
				target.methods.add(handler);
			}
			Map<String, Object> inject = values(handler.invisibleAnnotations, "Lorg/spongepowered/asm/mixin/injection/Inject;");
			if (inject != null) {
				for (Object selector : (List<?>) inject.get("method")) {
					for (MethodNode method : target.methods) {
						if (selector.equals(method.name) || selector.equals(method.name + method.desc)) {
							inject(target, method, handler, inject);
						}
					}
				}
			}
		}
	}

	private static void inject(ClassNode target, MethodNode method, MethodNode handler, Map<String, Object> inject) {
		boolean cancellable = Boolean.TRUE.equals(inject.get("cancellable"));
		// Local parameters on a handler are accepted only under CAPTURE_FAILHARD; Mixin also
		// captures locals under its other capture modes, such as CAPTURE_FAILSOFT.
		boolean capture = inject.get("locals") != null && ((String[]) inject.get("locals"))[1].equals("CAPTURE_FAILHARD");
		List<AbstractInsnNode> points = new ArrayList<>();
		for (Object at : (List<?>) inject.get("at")) {
			Map<String, Object> point = values((AnnotationNode) at);
			// Only HEAD and INVOKE points are woven. An INVOKE target must match the written
			// owner, name and descriptor exactly, because no refmap is applied. Mixin supports
			// further points, such as RETURN and TAIL.
			if (point.get("value").equals("HEAD")) {
				points.add(method.instructions.getFirst());
			} else if (point.get("value").equals("INVOKE")) {
				for (AbstractInsnNode insn : method.instructions) {
					if (insn instanceof MethodInsnNode call && point.get("target").equals("L" + call.owner + ";" + call.name + call.desc)) {
						points.add(insn);
					}
				}
			}
		}
		Type result = Type.getReturnType(method.desc);
		String callback = result == Type.VOID_TYPE ? CALLBACK : CALLBACK + "Returnable";
		for (AbstractInsnNode point : points) {
			int slot = method.maxLocals++;
			MethodNode code = new MethodNode();
			code.visitTypeInsn(NEW, callback);
			code.visitInsn(DUP);
			code.visitLdcInsn(method.name);
			code.visitInsn(cancellable ? ICONST_1 : ICONST_0);
			code.visitMethodInsn(INVOKESPECIAL, callback, "<init>", "(Ljava/lang/String;Z)V", false);
			code.visitVarInsn(ASTORE, slot);
			int local = 0;
			if ((method.access & ACC_STATIC) == 0) {
				code.visitVarInsn(ALOAD, local++);
			}
			Type[] arguments = Type.getArgumentTypes(method.desc);
			for (Type argument : arguments) {
				code.visitVarInsn(argument.getOpcode(ILOAD), local);
				local += argument.getSize();
			}
			code.visitVarInsn(ALOAD, slot);
			Type[] parameters = Type.getArgumentTypes(handler.desc);
			for (int i = arguments.length + 1; i < parameters.length; i++) {
				if (!capture || !isLive(method, point, local, parameters[i])) {
					throw new IllegalStateException("Local " + local + " of " + target.name + "." + method.name + " is not the " + parameters[i] + " that " + handler.name + " captures");
				}
				code.visitVarInsn(parameters[i].getOpcode(ILOAD), local);
				local += parameters[i].getSize();
			}
			code.visitMethodInsn((handler.access & ACC_STATIC) != 0 ? INVOKESTATIC : INVOKESPECIAL, target.name, handler.name, handler.desc, false);
			if (cancellable) {
				Label proceed = new Label();
				code.visitVarInsn(ALOAD, slot);
				code.visitMethodInsn(INVOKEVIRTUAL, CALLBACK, "isCancelled", "()Z", false);
				code.visitJumpInsn(IFEQ, proceed);
				// Only a boolean result is read back from a cancelled callback, whereas Mixin
				// restores a return value of any type.
				if (result == Type.BOOLEAN_TYPE) {
					code.visitVarInsn(ALOAD, slot);
					code.visitMethodInsn(INVOKEVIRTUAL, callback, "getReturnValue", "()Ljava/lang/Object;", false);
					code.visitTypeInsn(CHECKCAST, "java/lang/Boolean");
					code.visitMethodInsn(INVOKEVIRTUAL, "java/lang/Boolean", "booleanValue", "()Z", false);
				}
				code.visitInsn(result.getOpcode(IRETURN));
				code.visitLabel(proceed);
			}
			method.instructions.insertBefore(point, code.instructions);
		}
	}

	private static boolean isLive(MethodNode method, AbstractInsnNode point, int slot, Type type) {
		int at = method.instructions.indexOf(point);
		for (LocalVariableNode local : method.localVariables) {
			if (local.index == slot && local.desc.equals(type.getDescriptor()) && method.instructions.indexOf(local.start) <= at && at < method.instructions.indexOf(local.end)) {
				return true;
			}
		}
		return false;
	}

	private static Map<String, Object> values(List<AnnotationNode> annotations, String desc) {
		for (AnnotationNode annotation : annotations == null ? List.<AnnotationNode>of() : annotations) {
			if (annotation.desc.equals(desc)) {
				return values(annotation);
			}
		}
		return null;
	}

	private static Map<String, Object> values(AnnotationNode annotation) {
		Map<String, Object> values = new HashMap<>();
		for (int i = 0; annotation.values != null && i < annotation.values.size(); i += 2) {
			values.put((String) annotation.values.get(i), annotation.values.get(i + 1));
		}
		return values;
	}
}
