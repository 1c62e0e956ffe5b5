// Stand-in for Minecraft's DataProvider: one generator of a data run.
package net.minecraft.data;

import java.io.*;

public interface DataProvider {
    void run() throws IOException;
    String getName();
}
