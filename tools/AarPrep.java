/*
 * Gets AAR libraries and app resources ready for Robolectric tests without the Android Gradle
 * plugin: main sets the static base and target paths that aapt reads, unpacks and mends each AAR,
 * resolves macros across all unpacked folders, runs aapt, then writes the test config. Each AAR is
 * unpacked again only when its .done marker is older than it, and aapt is skipped when its outputs
 * are newer than every input, so repeated builds do little work.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by the pom (exec-maven-plugin), with the project folder and Debian's
 * framework-res.apk as arguments:
 * 1. unpacks each AAR in target/aars: its classes.jar and libs/*.jar into target/classes, its res/
 *    into target/aar-res/NAME, mended where Debian's aapt1 can't read it;
 * 2. runs aapt over src/main/res (first, so it wins) and every AAR's res: R for the app, the base
 *    library and each AAR's package into target/generated-sources/r, and target/resources.ap_;
 * 3. writes com/android/tools/test_config.properties, which Robolectric reads, into
 *    target/test-classes.
 */
public class AarPrep {
    /**
     * Set once at the start of main and read later by aapt; nothing else assigns them.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        String frameworkRes = args[1];
        Path classes = target.resolve("classes");
        Path aarRes = target.resolve("aar-res");
        Files.createDirectories(classes);
        Files.createDirectories(aarRes);

        List<Path> resDirs = new ArrayList<>();
        // A TreeSet keeps the packages sorted and free of duplicates, so the --extra-packages
        // argument is the same from run to run.
        Set<String> packages = new TreeSet<>();
        packages.add("com.brarafen.base");
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            // Sorting fixes the order AARs are unpacked and their res folders reach aapt; a class
            // in a later AAR overwrites one of the same name from an earlier one.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path res = aarRes.resolve(name);
            Path done = aarRes.resolve(name + ".done");
            // Unpacks when there is no marker or the marker is older than the AAR; the marker is
            // written only after unpack returns, so a failed unpack is retried next run.
            if (!Files.exists(done) || Files.getLastModifiedTime(done).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                unpack(aar, classes, res);
                // The marker's text is the AAR's manifest package, read back below for the R
                // classes.
                Files.writeString(done, packageOf(aar));
            }
            // An AAR with no res entries, or only too-new ones, leaves no folder, so its package
            // gets no R class.
            if (Files.isDirectory(res)) {
                resDirs.add(res);
                packages.add(Files.readString(done).trim());
            }
        }
        // Runs after every AAR is unpacked because a macro defined in one folder may be used in
        // another.
        mendMacros(resDirs);
        aapt(frameworkRes, resDirs, packages);
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config,
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                        + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                        + "android_custom_package=com.daltaro.reka\n");
    }

    static String packageOf(Path aar) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            ZipEntry e = zip.getEntry("AndroidManifest.xml");
            String xml = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(xml);
            // Yields an empty string when the manifest has no package attribute.
            return m.find() ? m.group(1) : "";
        }
    }

    static void unpack(Path aar, Path classes, Path res) throws IOException {
        // Clearing the old folder first keeps files dropped from a newer AAR from lingering.
        deleteTree(res);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    unjar(zip.getInputStream(e), classes);
                } else if (n.startsWith("res/")) {
                    // The first folder under res/, e.g. res/values-v31/values.xml gives
                    // "values-v31", which tooNew then splits into "values" and "v31" and rejects
                    // since 31 > 29.
                    String dir = n.substring(4, n.indexOf('/', 4));
                    if (tooNew(dir)) continue;
                    Path out = res.resolve(n.substring(4));
                    Files.createDirectories(out.getParent());
                    byte[] bytes = zip.getInputStream(e).readAllBytes();
                    // Only XML is mended; images and other files are copied byte for byte.
                    if (n.endsWith(".xml")) bytes = mend(dir, new String(bytes, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    Files.write(out, bytes);
                }
            }
        }
    }

    static void unjar(InputStream in, Path classes) throws IOException {
        // Left open, since the ZipFile whose stream it wraps is closed by the try in unpack.
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            // Each jar's manifest would land on the same path in classes, so none is copied.
            if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
            Path out = classes.resolve(e.getName());
            Files.createDirectories(out.getParent());
            // Copies just the current entry, as the stream ends at the entry's end;
            // REPLACE_EXISTING lets a later jar overwrite.
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** A resource folder for an API level above the framework-res that aapt is given (29). */
    static boolean tooNew(String dir) {
        for (String q : dir.split("-")) {
            // "v21" passes since 21 ≤ 29; qualifiers that aren't "v" plus digits, such as "night"
            // or "land", are ignored.
            if (q.matches("v\\d+") && Integer.parseInt(q.substring(1)) > 29) return true;
        }
        return false;
    }

    /** Rewrites what aapt1 rejects in the AARs' XML into forms it reads. */
    static String mend(String dir, String xml) {
        // <id name="x"/> tags
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // android:lStar (API 31): an app attr of the same styleable name, and no attributes
        xml = xml.replaceAll("<attr name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>");
        // Also removes every android:lStar attribute, wherever it appears.
        xml = xml.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
        // <attr name="android:x" format="..."> inside a styleable
        xml = xml.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
        // The same for attrs that give the format before the name.
        xml = xml.replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
        // N% dimens
        xml = xml.replaceAll("<dimen name=\"([^\"]+)\">(-?[0-9.]+%)</dimen>",
                "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        // forward references in layouts
        if (dir.startsWith("layout")) xml = xml.replaceAll("=\"@id/", "=\"@+id/");
        return xml;
    }

    /** material's <macro> tags: each @macro/x reference takes the macro's value, and the tags go. */
    static void mendMacros(List<Path> resDirs) throws IOException {
        // Macro names map to their trimmed text; a name defined twice keeps whichever the walk
        // reads last.
        Map<String, String> macros = new HashMap<>();
        List<Path> xmls = new ArrayList<>();
        Pattern def = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path res : resDirs) {
            try (Stream<Path> s = Files.walk(res)) {
                for (Path p : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String xml = Files.readString(p);
                    Matcher m = def.matcher(xml);
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                    // Any file containing "macro" is queued, whether it defines a macro or uses
                    // one.
                    if (xml.contains("macro")) xmls.add(p);
                }
            }
        }
        for (Path p : xmls) {
            // Definitions are stripped before references are replaced.
            String xml = def.matcher(Files.readString(p)).replaceAll("");
            // Up to five passes resolve macros whose value is another @macro reference: a →
            // @macro/b → text takes two; an unknown name stays as written, so the loop then stops
            // after five passes.
            for (int i = 0; i < 5 && xml.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(xml);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                xml = sb.toString();
            }
            Files.writeString(p, xml);
        }
    }

    static void aapt(String frameworkRes, List<Path> resDirs, Set<String> packages) throws Exception {
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path res = base.resolve("src/main/res");
        Path assets = base.resolve("src/main/assets");
        Path apk = target.resolve("resources.ap_");
        Path rOut = target.resolve("generated-sources/r");
        // Skips aapt when both outputs exist and no file under the manifest, res, assets or aars
        // is newer than resources.ap_.
        if (Files.exists(apk) && Files.exists(rOut) && newest(manifest, res, assets, target.resolve("aars")) < Files.getLastModifiedTime(apk).toMillis()) {
            return;
        }
        deleteTree(rOut);
        Files.createDirectories(rOut);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", frameworkRes, "-J", rOut.toString(), "-F", apk.toString()));
        // src/main/res goes first so that its resources win over the AARs'.
        if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // Leaves out the package the test config names as the app's own; this also removes it from
        // the caller's set.
        packages.remove("com.daltaro.reka");
        cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        // inheritIO sends aapt's output to the build log.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            // Deleting a partial resources.ap_ keeps the next run from taking the freshness
            // shortcut.
            Files.deleteIfExists(apk);
            throw new IllegalStateException("aapt failed");
        }
    }

    static long newest(Path... paths) throws IOException {
        long t = 0;
        for (Path path : paths) {
            if (!Files.exists(path)) continue;
            try (Stream<Path> s = Files.walk(path)) {
                // Takes the latest modified time of every file and folder below each path; 0 when
                // none exist.
                for (Path p : s.collect(Collectors.toList())) t = Math.max(t, Files.getLastModifiedTime(p).toMillis());
            }
        }
        return t;
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each folder is empty when
            // deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
