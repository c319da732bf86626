// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
  private File file;
  private Yaml yaml = new Yaml();
  private Map<String, Object> values = new HashMap<>();

  public FileConfiguration(File file) {
    this.file = file;
    if (file.exists()) try (Reader reader = new FileReader(file)) { values = yaml.load(reader); } catch (IOException e) { throw new UncheckedIOException(e); }
  }

  public FileConfiguration options() { return this; }
  /**
   * This is empty here, whereas in Bukkit it makes defaults get copied into the saved config.
   */
  public void copyDefaults(boolean value) {}
  public boolean isSet(String path) { return values.containsKey(path); }
  public List<?> getList(String path) { return (List<?>) values.get(path); }
  public void set(String path, Object value) { values.put(path, value); }

  public void save() {
    file.getParentFile().mkdirs();
    try (Writer writer = new FileWriter(file)) { yaml.dump(values, writer); } catch (IOException e) { throw new UncheckedIOException(e); }
  }
}
