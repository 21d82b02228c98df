// Stand-in for Minecraft's TagKey: members from every data/<ns>/tags/<kind>/<path>.json.
package net.minecraft.tags;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.util.*;
import net.minecraft.resources.*;

public final class TagKey<T> {
	private final String kind;
	private final ResourceLocation location;
	private Set<String> members;

	public TagKey(String kind, ResourceLocation location) {
		this.kind = kind;
		this.location = location;
	}

	public boolean contains(Object id) {
		if (members == null) {
			members = read(location);
		}
		return members.contains(String.valueOf(id));
	}

	private Set<String> read(ResourceLocation tag) {
		Set<String> ids = new HashSet<>();
		try {
			// Merges every matching file on the class path and ignores replace; Minecraft also
			// accepts object entries, which throw here.
			for (URL file : Collections.list(ClassLoader.getSystemResources("data/" + tag.namespace() + "/tags/" + kind + "/" + tag.path() + ".json"))) {
				try (Reader in = new InputStreamReader(file.openStream())) {
					for (JsonElement value : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("values")) {
						String id = value.getAsString();
						if (id.startsWith("#")) {
							ids.addAll(read(new ResourceLocation(id.substring(1))));
						} else {
							ids.add(id);
						}
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return ids;
	}
}
