#!/usr/bin/env python3
"""Build step run by Maven (phase generate-sources): puts every AAR's classes on the class path,
rewrites the AARs' resources into a form Debian's aapt (v1) accepts, links them with the app's
resources against the framework, and writes R for the app and each library package, the resource
APK and the properties file Robolectric reads.
Arguments: the file listing the compile AARs, the file listing the test AARs."""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
T = "target"
main_aars = [p for p in open(sys.argv[1]).read().strip().split(os.pathsep) if p]
test_aars = [p for p in open(sys.argv[2]).read().strip().split(os.pathsep) if p and p not in main_aars]
res_dirs = ["src/main/res", "stubs/res"]
stamp_src = "".join(sorted(main_aars + test_aars)) + "".join(
    f"{f}{os.path.getmtime(f)}" for d in res_dirs + ["build", "src/main/assets"] for f in glob.glob(d + "/**", recursive=True) if os.path.exists(f))
stamp_src += str(os.path.getmtime("src/main/AndroidManifest.xml"))
stamp = hashlib.sha1(stamp_src.encode()).hexdigest()
stamp_file = f"{T}/aapt.stamp"
if os.path.exists(stamp_file) and open(stamp_file).read() == stamp and os.path.exists(f"{T}/resources.ap_"):
    sys.exit(0)


# What Android's jetifier does for libraries still built on the support library: their class
# references are moved to the androidx names.
JETIFY = [("android/support/annotation/", "androidx/annotation/"),
          ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
          ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
          ("android/support/v4/content/", "androidx/core/content/"),
          ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
          ("android/support/v4/view/", "androidx/core/view/"),
          ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
          ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView")]


def jetify(data):
    """Rewrites the class file's constant pool strings (each carries its own length)."""
    count = int.from_bytes(data[8:10], "big")
    out, at, i = bytearray(data[:10]), 10, 1
    while i < count:
        tag = data[at]
        if tag == 1:
            size = int.from_bytes(data[at + 1:at + 3], "big")
            text = data[at + 3:at + 3 + size]
            for old, new in JETIFY:
                text = text.replace(old.encode(), new.encode())
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            at += 3 + size
        else:
            size = {7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 15: 4, 3: 5, 4: 5, 9: 5, 10: 5, 11: 5, 12: 5, 17: 5, 18: 5, 5: 9, 6: 9}[tag]
            out += data[at:at + size]
            at += size
        i += 2 if tag in (5, 6) else 1
    return bytes(out + data[at:])


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with zipfile.ZipFile(z.open(name)) as j:
                    for e in j.namelist():
                        if not e.endswith("/") and not e.startswith("META-INF/"):
                            data = j.read(e)
                            if e.endswith(".class") and b"android/support/" in data and not e.startswith("android/"):
                                data = jetify(data)
                            os.makedirs(os.path.dirname(os.path.join(dest, e)), exist_ok=True)
                            open(os.path.join(dest, e), "wb").write(data)


for aar in main_aars:
    unpack_classes(aar, f"{T}/classes")
for aar in test_aars:
    unpack_classes(aar, f"{T}/test-aar-classes")


def fix_values(text):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]+" (name="android:[^"]+")', r"<attr \1", text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]+"', r"\1", text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
    return text


packages, lib_res, r_txts = [], [], []
shutil.rmtree(f"{T}/aar-res", ignore_errors=True)
for i, aar in enumerate(main_aars):
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        pkg = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
        packages.append(pkg)
        if "R.txt" in names:
            r_txts.append((pkg, z.read("R.txt").decode()))
        res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
        macros = {}
        for n in res:
            if n.startswith("res/values") and n.endswith(".xml"):
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(n).decode("utf-8")))
        if not res:
            continue
        d = f"{T}/aar-res/{i}"
        for n in res:
            folder = n.split("/")[1]
            if re.search(r"-v3\d", folder):
                continue
            out = os.path.join(d, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            data = z.read(n)
            if n.endswith(".xml"):
                text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], data.decode("utf-8"))
                text = fix_values(text) if folder.startswith("values") else text.replace('"@id/', '"@+id/')
                data = text.encode("utf-8")
            open(out, "wb").write(data)
        lib_res.append(d + "/res")

gen = f"{T}/generated-sources/r"
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml"]
for d in [r for r in res_dirs if os.path.isdir(r)] + lib_res[::-1]:
    cmd += ["-S", d]
if os.path.isdir("src/main/assets"):
    cmd += ["-A", "src/main/assets"]
cmd += ["-I", FRAMEWORK, "--extra-packages", ":".join(sorted(set(packages) - {"com.weltatec.zf"})),
        "-J", gen, "-F", f"{T}/resources.ap_"]
if os.path.isdir("src/main/assets"):
    cmd += ["-A", "src/main/assets"]
subprocess.run(cmd, check=True)

# Fields a library's R.txt has and the linked R lacks (attributes aapt v1 cannot link) are added,
# taking the value of the attribute of the same name without the android: prefix.
for pkg, rtxt in r_txts:
    path = f"{gen}/{pkg.replace('.', '/')}/R.java"
    if not os.path.exists(path):
        continue
    src = open(path).read()
    fields = dict(re.findall(r"public static final int(?:\[\])? (\w+)\s*=\s*([^;]+);", src))
    extra = {}
    for line in rtxt.splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4 and parts[2] not in fields:
            extra.setdefault(parts[1], []).append(parts[2])
    for typ, names in extra.items():
        adds = []
        for n in names:
            alt = fields.get(n.replace("_android_", "_"))
            if typ == "styleable" and alt:
                adds.append(f"        public static final int {n}={alt};")
        if adds:
            src = re.sub(rf"(public static final class {typ} \{{)", lambda m: m.group(1) + "\n" + "\n".join(adds), src, 1)
    open(path, "w").write(src)
open(stamp_file, "w").write(stamp)
