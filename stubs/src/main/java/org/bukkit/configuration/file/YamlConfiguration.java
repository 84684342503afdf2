// Stand-in for Bukkit's YamlConfiguration: a YAML file's top-level keys, by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

	private Map<String, Object> values;

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (FileReader reader = new FileReader(file)) {
			config.values = new Yaml().load(reader);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return config;
	}

	/**
	 * A missing key throws NullPointerException here, whereas Bukkit returns 0.
	 */
	public int getInt(String path) {
		return (Integer) values.get(path);
	}

	public String getString(String path) {
		return (String) values.get(path);
	}

	public void save(File file) throws IOException {
		try (FileWriter writer = new FileWriter(file)) {
			writer.write(new Yaml().dumpAsMap(values));
		}
	}
}
