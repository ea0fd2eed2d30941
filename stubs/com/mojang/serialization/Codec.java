// Stand-in for Mojang's DataFixerUpper Codec: nothing here encodes or decodes.
package com.mojang.serialization;

public interface Codec<A> {
}
