// Replacement for the maker's settings library (not served): a mod's settings in config/<modId>.properties.
package com.command_block.libraryferret.conf;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class Configuration {
    private static final Map<String, Configuration> CONFIGURATIONS = new HashMap<>();

    private final Properties properties = new Properties();

    /** Loads the mod's file if it exists, adds each missing key with its default and writes the file back. */
    public static void registry(String modId, Props... props) {
        Configuration configuration = new Configuration();
        Path file = Paths.get("config", modId + ".properties");
        try {
            if (Files.exists(file)) {
                try (InputStream in = Files.newInputStream(file)) {
                    configuration.properties.load(in);
                }
            }
            for (Props prop : props) {
                if (!configuration.properties.containsKey(prop.key)) {
                    configuration.properties.setProperty(prop.key, prop.defaultValue);
                }
            }
            Files.createDirectories(file.getParent());
            try (OutputStream out = Files.newOutputStream(file)) {
                configuration.properties.store(out, modId);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        CONFIGURATIONS.put(modId, configuration);
    }

    public static Configuration get(String modId) {
        return CONFIGURATIONS.get(modId);
    }

    public String getStringOrDefault(Props prop) {
        return properties.getProperty(prop.key, prop.defaultValue);
    }

    public boolean getBoolOrDefault(Props prop) {
        return Boolean.parseBoolean(getStringOrDefault(prop));
    }

    /** The stored whole number, or the default where the stored text is not one. */
    public int getNumberOrDefault(Props prop) {
        try {
            return Integer.parseInt(getStringOrDefault(prop));
        } catch (NumberFormatException e) {
            return Integer.parseInt(prop.defaultValue);
        }
    }
}
