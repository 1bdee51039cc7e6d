// Stand-in for Bukkit's YAML config: its file, read with SnakeYAML, and the plug-in's own config.yml as defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends LinkedHashMap<String, Object> {
  File file;

  public FileConfiguration(File file) {
    this.file = file;
    try {
      if (file.exists()) putAll(new Yaml().<Map<String, Object>>load(new String(Files.readAllBytes(file.toPath()), "UTF-8")));
    } catch (Exception e) { throw new RuntimeException(e); }
  }

  /**
   * Keys are whole top-level names here; Bukkit reads a dotted key as a path into nested sections.
   */
  public String getString(String key) { return get(key) == null ? null : get(key).toString(); }

  public FileConfiguration options() { return this; }

  public FileConfiguration copyDefaults(boolean copy) {
    if (copy) new Yaml().<Map<String, Object>>load(getClass().getResourceAsStream("/config.yml")).forEach(this::putIfAbsent);
    return this;
  }

  public void save() {
    try {
      file.getParentFile().mkdirs();
      Files.write(file.toPath(), new Yaml().dump(new LinkedHashMap<>(this)).getBytes("UTF-8"));
    } catch (Exception e) { throw new RuntimeException(e); }
  }
}
