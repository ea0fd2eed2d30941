// Replacement for the maker's settings library (not served): the setting that holds a Patreon key, empty by default.
package com.command_block.libraryferret.patreon;

import com.command_block.libraryferret.conf.Props;

public class Patreon {
    public static final Props PROPERTIES = new Props("string.patreon.key", "");
}
