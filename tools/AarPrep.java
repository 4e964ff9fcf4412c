import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step for an Android app built with plain Maven (run as a single-file Java program:
 *   java tools/AarPrep.java <basedir> <buildDir> <appPackage> <frameworkResApk>).
 *
 * Input:  <buildDir>/aar/main/*.aar and <buildDir>/aar/test/*.aar (maven-dependency-plugin copy-dependencies)
 * Output: - classes.jar and libs/*.jar of each AAR extracted into <buildDir>/classes (main) or <buildDir>/test-classes (test)
 *         - res/ of every AAR made digestible for aapt v1 (in <buildDir>/aar/x/<name>/res)
 *         - aapt v1 run over app res + all AAR res: R.java for the app package and each library package
 *           (<buildDir>/generated-sources/r) and a resources apk (<buildDir>/resources.ap_)
 *         - <buildDir>/test-classes/com/android/tools/test_config.properties for Robolectric (binary resources)
 */
public class AarPrep {
  static Path base, build;

  public static void main(String[] args) throws Exception {
    base = Paths.get(args[0]).toAbsolutePath();
    build = Paths.get(args[1]).toAbsolutePath();
    String appPackage = args[2];
    String frameworkRes = args.length > 3 ? args[3] : "/usr/share/android-framework-res/framework-res.apk";

    Path x = build.resolve("aar/x");
    deleteTree(x);
    List<Path> libDirs = new ArrayList<>();
    for (String scope : List.of("main", "test")) {
      Path in = build.resolve("aar/" + scope);
      if (!Files.isDirectory(in)) continue;
      Path classesOut = build.resolve(scope.equals("main") ? "classes" : "test-classes");
      List<Path> aars;
      try (Stream<Path> s = Files.list(in)) {
        aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
      }
      for (Path aar : aars) {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = x.resolve(name);
        unzip(aar, dir);
        Path cj = dir.resolve("classes.jar");
        if (Files.exists(cj)) unzip(cj, classesOut);
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) {
          try (Stream<Path> s = Files.list(libs)) {
            for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(j, classesOut);
          }
        }
        libDirs.add(dir);
      }
    }

    // ---- make the AARs' res/ digestible for aapt v1 with API-29 framework-res ----
    Map<String, String> macros = new HashMap<>();
    Pattern macroP = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
    List<Path> resDirs = new ArrayList<>();
    for (Path dir : libDirs) {
      Path res = dir.resolve("res");
      if (!Files.isDirectory(res)) continue;
      // resources qualified -v30 and up may use attrs/colors the API-29 framework-res lacks: drop them
      try (Stream<Path> s = Files.list(res)) {
        for (Path q : s.collect(Collectors.toList())) {
          Matcher m = Pattern.compile("-v(\\d+)$").matcher(q.getFileName().toString());
          if (m.find() && Integer.parseInt(m.group(1)) > 29) deleteTree(q);
        }
      }
      try (Stream<Path> s = Files.list(res)) { if (s.findAny().isEmpty()) continue; }
      resDirs.add(res);
      for (Path f : xmlFiles(res)) {
        String t = Files.readString(f, StandardCharsets.UTF_8);
        Matcher m = macroP.matcher(t);
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
    for (Path res : resDirs) {
      for (Path f : xmlFiles(res)) {
        String t = Files.readString(f, StandardCharsets.UTF_8), o = t;
        // aapt2-only <macro>: drop definitions, inline uses
        t = macroP.matcher(t).replaceAll("");
        for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
          Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
          StringBuilder sb = new StringBuilder();
          while (m.find()) {
            String v = macros.get(m.group(1));
            if (v == null) throw new IllegalStateException("unknown macro " + m.group(1) + " in " + f);
            m.appendReplacement(sb, Matcher.quoteReplacement(v));
          }
          m.appendTail(sb);
          t = sb.toString();
        }
        // aapt v1 takes a fraction as dimen only in the <item type="dimen"> form
        t = t.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%p?)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
        // aapt2-only <id name=".."/> shorthand
        t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // aapt v1 refuses a format on an android: attr inside declare-styleable
        t = t.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        t = t.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
        // android:lStar (API 31) is unknown to API-29 framework-res: a local attr named android_lStar
        // keeps the same R.styleable field name (ColorStateListItem_android_lStar) that androidx.core reads
        t = t.replace("<attr name=\"android:lStar\"/>", "<attr format=\"float\" name=\"android_lStar\"/>");
        // aapt v1 does not accept a forward @id/ reference to an id that a layout declares later: make it @+id/
        if (!f.getParent().getFileName().toString().startsWith("values")) t = t.replace("\"@id/", "\"@+id/");
        if (!t.equals(o)) Files.writeString(f, t, StandardCharsets.UTF_8);
      }
    }

    // ---- library packages that need an R class ----
    Set<String> extra = new TreeSet<>();
    for (Path dir : libDirs) {
      Path man = dir.resolve("AndroidManifest.xml");
      if (!Files.exists(man)) continue;
      Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
      if (!m.find()) continue;
      String pkg = m.group(1);
      boolean hasRes = resDirs.contains(dir.resolve("res"));
      if (hasRes || referencesR(dir.resolve("classes.jar"), pkg)) extra.add(pkg);
    }
    extra.remove(appPackage);
    // the calmebex strand imports org.calmebex.ai.chat.R: give it the same ids
    extra.add("org.calmebex.ai.chat");

    // ---- aapt v1 ----
    Path gen = build.resolve("generated-sources/r");
    deleteTree(gen);
    Files.createDirectories(gen);
    Path apk = build.resolve("resources.ap_");
    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(), "-I", frameworkRes, "-J", gen.toString(), "-F", apk.toString()));
    Path appRes = base.resolve("src/main/res");
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
    Files.writeString(build.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (rc != 0) {
      System.err.println(out);
      throw new IllegalStateException("aapt failed with exit code " + rc + " (command in target/aapt-command.txt)");
    }

    // aapt writes a javadoc table for every styleable: strip comments to cut R.java size (~2.5 MB -> much less per package)
    for (Path r : xmlFilesEnding(gen, ".java")) {
      String t = Files.readString(r, StandardCharsets.UTF_8);
      Files.writeString(r, t.replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("(?m)^\\s*\\n", ""), StandardCharsets.UTF_8);
    }

    // ---- Robolectric build-system API ----
    Path cfg = build.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg,
        "android_merged_manifest=" + manifest + "\n"
            + "android_resource_apk=" + apk + "\n"
            + "android_custom_package=" + appPackage + "\n");
    System.out.println("[AarPrep] " + libDirs.size() + " AARs, " + resDirs.size() + " res dirs, R for "
        + (extra.size() + 1) + " packages");
  }

  static boolean referencesR(Path classesJar, String pkg) throws IOException {
    if (!Files.exists(classesJar)) return false;
    byte[] needle = (pkg.replace('.', '/') + "/R$").getBytes(StandardCharsets.UTF_8);
    try (ZipInputStream z = new ZipInputStream(Files.newInputStream(classesJar))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (!e.getName().endsWith(".class")) continue;
        if (indexOf(z.readAllBytes(), needle) >= 0) return true;
      }
    }
    return false;
  }

  static int indexOf(byte[] h, byte[] n) {
    outer:
    for (int i = 0; i <= h.length - n.length; i++) {
      for (int j = 0; j < n.length; j++) if (h[i + j] != n[j]) continue outer;
      return i;
    }
    return -1;
  }

  static List<Path> xmlFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) {
      return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
  }

  static List<Path> xmlFilesEnding(Path dir, String end) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) {
      return s.filter(q -> q.toString().endsWith(end)).collect(Collectors.toList());
    }
  }

  static void unzip(Path zip, Path dest) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (e.getName().equals("META-INF/MANIFEST.MF")) continue;
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest)) throw new IOException("bad entry " + e.getName());
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
    }
  }
}
