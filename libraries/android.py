#!/usr/bin/env python3
"""The Android side of the libraries module (run by Maven in process-resources).

Takes each AAR's classes (classes.jar, libs/*.jar) into target/classes, merges the AARs' resources with
the app's through Debian's aapt into one resource table, compiles R for the app and every library package,
and writes the test_config.properties through which Robolectric finds the table and the manifest.
aapt of Android 10 rejects some of what newer AARs hold; those parts are rewritten as they are copied.
Usage: android.py <target dir> <app's src/main>
"""
import glob, os, re, shutil, subprocess, sys, zipfile
from concurrent.futures import ThreadPoolExecutor

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
L_STAR = 0x01010647

target, main = (os.path.abspath(a) for a in sys.argv[1:3])
classes = os.path.join(target, "classes")
manifest = os.path.join(main, "AndroidManifest.xml")
app_res = os.path.join(main, "res")
stamp = os.path.join(target, "android.stamp")


inputs = glob.glob(os.path.join(target, "aars", "*.aar")) + [manifest, __file__]
inputs += [os.path.join(d, f) for d, _, fs in os.walk(app_res) for f in fs]
# The inputs as they are now (any file added, removed or touched, even to an older time, makes a new table).
signature = "".join("%s %d %f\n" % (p, os.path.getsize(p), os.path.getmtime(p)) for p in sorted(inputs))
if os.path.exists(stamp) and open(stamp).read() == signature:
    sys.exit(0)


def take_classes(jar, services):
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if entry.endswith("/") or entry.upper().startswith("META-INF/MANIFEST"):
                continue
            if entry.startswith("META-INF/services/"):
                services.setdefault(entry, []).append(z.read(entry))
                continue
            out = os.path.join(classes, entry)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(z.read(entry))


def rewrite_values(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
    text = text.replace('<dimen name="m3_fab_corner_size">30%</dimen>',
                        '<item name="m3_fab_corner_size" type="dimen" format="float">0.3</item>')

    def styleable(m):
        seen, out = set(), []
        for attr in re.findall(r"<attr\b[^>]*?(?:/>|>.*?</attr>)", re.sub(r"<!--.*?-->", "", m.group(2), flags=re.S), re.S):
            name = re.search(r'name="([^"]+)"', attr).group(1)
            if name in seen or name == "android:lStar":
                continue
            seen.add(name)
            if name.startswith("android:"):
                attr = re.sub(r'\s+format="[^"]*"', "", attr)
            out.append(attr)
        return m.group(1) + "\n".join(out) + m.group(3)

    return re.sub(r"(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)", styleable, text, flags=re.S)


def copy_res(z, name, dest):
    """Copies an AAR's res/ into dest with aapt's rewrites; returns the AAR's package."""
    package = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml")).group(1).decode()
    entries = [e for e in z.namelist() if e.startswith("res/") and not e.endswith("/")]
    macros = {}
    for e in entries:
        if "/values" in e and e.endswith(".xml"):
            for k, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(e).decode("utf-8")):
                macros[k] = v
    for e in entries:
        folder = e.split("/")[1]
        v = re.search(r"-v(\d+)$", folder)
        if v and int(v.group(1)) >= 30:
            continue
        data = z.read(e)
        if e.endswith(".xml"):
            text = data.decode("utf-8")
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
            if folder.startswith("values"):
                text = rewrite_values(text, macros)
            else:
                text = text.replace('"@id/', '"@+id/')
            data = text.encode("utf-8")
        out = os.path.join(dest, e[len("res/"):])
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, "wb") as f:
            f.write(data)
    return package


def add_l_star(r_java):
    """androidx.core reads R.styleable.ColorStateListItem_android_lStar, which aapt of Android 10 can't know."""
    with open(r_java) as f:
        text = f.read()
    m = re.search(r"public static final int\[\] ColorStateListItem\s*=\s*\{([^}]*)\};", text)
    if not m:
        return
    ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(1))]
    new_ids = sorted(ids + [L_STAR])
    text = text[:m.start(1)] + ", ".join("0x%08x" % i for i in new_ids) + text[m.end(1):]

    def index(f):
        return f.group(1) + str(new_ids.index(ids[int(f.group(2))])) + ";"

    text = re.sub(r"(public static (?:final )?int ColorStateListItem_\w+\s*=\s*)(\d+);", index, text)
    text = text.replace("public static final int[] ColorStateListItem",
                        "public static final int ColorStateListItem_android_lStar=%d;\n        "
                        "public static final int[] ColorStateListItem" % new_ids.index(L_STAR), 1)
    with open(r_java, "w") as f:
        f.write(text)


for d in ("aar-res", "r"):
    shutil.rmtree(os.path.join(target, d), ignore_errors=True)
os.makedirs(classes, exist_ok=True)
services, packages, res_dirs = {}, [], []
for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for jar in [n for n in names if n == "classes.jar" or re.match(r"libs/[^/]+\.jar$", n)]:
            path = os.path.join(target, "aar-jars", name + "-" + os.path.basename(jar))
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(z.read(jar))
            take_classes(path, services)
        if any(n.startswith("res/") and not n.endswith("/") for n in names):
            dest = os.path.join(target, "aar-res", name)
            packages.append(copy_res(z, name, dest))
            res_dirs.append(dest)
for entry, parts in services.items():
    out = os.path.join(classes, entry)
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "wb") as f:
        f.write(b"\n".join(p.rstrip(b"\n") for p in parts) + b"\n")

r_dir = os.path.join(target, "r")
apk = os.path.join(target, "resources.ap_")
os.makedirs(r_dir)
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK,
           "-J", r_dir, "-F", apk, "--extra-packages", ":".join(sorted(set(packages)))]
for d in ([app_res] if os.path.isdir(app_res) else []) + res_dirs:
    command += ["-S", d]
subprocess.run(command, check=True)

sources = sorted(glob.glob(os.path.join(r_dir, "**", "R.java"), recursive=True))
for r_java in sources:
    add_l_star(r_java)
chunks = [sources[i::os.cpu_count() or 1] for i in range(os.cpu_count() or 1)]
with ThreadPoolExecutor(len(chunks)) as pool:
    for done in pool.map(lambda c: subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-d", classes] + c),
                         [c for c in chunks if c]):
        if done.returncode:
            sys.exit(done.returncode)

config = os.path.join(classes, "com", "android", "tools", "test_config.properties")
os.makedirs(os.path.dirname(config), exist_ok=True)
with open(config, "w") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=uk.co.meldenia.app\n"
            % (manifest, apk))
with open(stamp, "w") as f:
    f.write(signature)
