// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** "Config.Time" is Time under Config; a path the file lacks gives its default. */
public class FileConfiguration
{
    protected Map<String, Object> data = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private boolean copyDefaults;

    private Object get(String path)
    {
        Object value = data;
        for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return value != null ? value : defaults.get(path);
    }

    public String getString(String path)
    {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path)
    {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public List<String> getStringList(String path)
    {
        List<String> list = new ArrayList<>();
        Object value = get(path);
        // Every entry becomes text here, a nested map or null too; Bukkit keeps only strings and
        // primitive wrappers.
        if (value instanceof List) for (Object entry : (List<?>) value) list.add(String.valueOf(entry));
        return list;
    }

    public void addDefault(String path, Object value) { defaults.put(path, value); }

    /**
     * Returns the configuration itself, not a separate options object as in Bukkit.
     */
    public FileConfiguration options() { return this; }

    public void copyDefaults(boolean copy) { copyDefaults = copy; }

    @SuppressWarnings("unchecked")
    public void save(File file) throws IOException
    {
        if (copyDefaults) defaults.forEach((path, value) -> {
            Map<String, Object> section = data;
            String[] keys = path.split("\\.");
            for (int i = 0; i < keys.length - 1; i++) section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
            section.putIfAbsent(keys[keys.length - 1], value);
        });
        file.getParentFile().mkdirs();
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer out = Files.newBufferedWriter(file.toPath())) { new Yaml(options).dump(data, out); }
    }
}
