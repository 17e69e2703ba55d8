/*
 * Stand-in for mobile-ffmpeg's FFmpeg class (the library bundles native FFmpeg for Android, which
 * the JVM cannot load). execute runs the machine's own ffmpeg (Debian's, /usr/bin/ffmpeg, else
 * ffmpeg on the PATH) with the same arguments and returns its exit code, as the library returns
 * FFmpeg's return code.
 */
package com.arthenica.mobileffmpeg;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFmpeg {

  public static int execute(String[] arguments) {
    List<String> command = new ArrayList<>();
    command.add(new File("/usr/bin/ffmpeg").canExecute() ? "/usr/bin/ffmpeg" : "ffmpeg");
    command.addAll(Arrays.asList(arguments));
    try {
      // FFmpeg's output is discarded; the library writes it to logcat.
      return new ProcessBuilder(command)
          .redirectInput(new File("/dev/null"))
          .redirectOutput(ProcessBuilder.Redirect.DISCARD)
          .redirectError(ProcessBuilder.Redirect.DISCARD)
          .start()
          .waitFor();
    } catch (IOException e) {
      return 1;
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      return 255;
    }
  }
}
