// Stand-in for Forge 1.8, written for the two mods here; not Forge's code.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A settings file in categories, as Forge writes it:
 * <pre>
 * general {
 *     I:SomeFuse=80
 * }
 * </pre>
 * A value that is missing, unreadable or out of its range gives the default, or the nearest bound.
 */
public class Configuration {
	private final File file;
	private final Map<String, String> read = new LinkedHashMap<String, String>();
	private final Map<String, Map<String, String>> asked = new LinkedHashMap<String, Map<String, String>>();

	/**
	 * Nothing is read until load() here; Forge's constructor already loads the file.
	 */
	public Configuration(File file) { this.file = file; }

	public void load() {
		if (!file.exists()) return;
		try {
			String category = "";
			for (String line : Files.readAllLines(file.toPath())) {
				line = line.trim();
				if (line.endsWith("{")) category = line.substring(0, line.length() - 1).trim();
				else if (line.contains("=") && !line.startsWith("#")) read.put(category + "." + line.substring(line.indexOf(':') + 1, line.indexOf('=')), line.substring(line.indexOf('=') + 1).trim());
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private String value(String name, String category, String type, Object def, String comment) {
		String v = read.get(category + "." + name);
		if (!asked.containsKey(category)) asked.put(category, new LinkedHashMap<String, String>());
		asked.get(category).put(type + ":" + name, comment);
		return v != null ? v : String.valueOf(def);
	}

	public int getInt(String name, String category, int def, int min, int max, String comment) {
		return (int)number(name, category, "I", def, min, max, comment);
	}

	public float getFloat(String name, String category, float def, float min, float max, String comment) {
		return (float)number(name, category, "D", def, min, max, comment);
	}

	private double number(String name, String category, String type, double def, double min, double max, String comment) {
		double v;
		try {
			v = Double.parseDouble(value(name, category, type, type.equals("I") ? String.valueOf((int)def) : String.valueOf((float)def), comment));
		} catch (NumberFormatException e) {
			v = def;
		}
		v = Math.max(min, Math.min(max, v));
		read.put(category + "." + name, type.equals("I") ? String.valueOf((int)v) : String.valueOf((float)v));
		return v;
	}

	public boolean getBoolean(String name, String category, boolean def, String comment) {
		String s = value(name, category, "B", def, comment);
		boolean v = s.equalsIgnoreCase("true") || !s.equalsIgnoreCase("false") && def;
		read.put(category + "." + name, String.valueOf(v));
		return v;
	}

	/** Writes every setting asked for, with its value. */
	public void save() {
		file.getParentFile().mkdirs();
		try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
			out.println("# Configuration file");
			for (Map.Entry<String, Map<String, String>> c : asked.entrySet()) {
				out.println();
				out.println(c.getKey() + " {");
				for (Map.Entry<String, String> p : c.getValue().entrySet()) {
					String name = p.getKey().substring(2);
					// Comments are written as given; Forge adds the range and default to those of
					// numbers.
					if (p.getValue() != null && !p.getValue().isEmpty()) out.println("    # " + p.getValue());
					out.println("    " + p.getKey() + "=" + read.get(c.getKey() + "." + name));
				}
				out.println("}");
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
