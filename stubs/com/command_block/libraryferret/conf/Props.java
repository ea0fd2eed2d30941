// Replacement for the maker's settings library (not served): one setting, its key and its default as text.
package com.command_block.libraryferret.conf;

public class Props {
    final String key;
    final String defaultValue;

    public Props(String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
