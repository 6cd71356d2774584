#!/usr/bin/env python3
"""Run by Maven before the compilers (generate-sources):
1. unpacks the AARs that Maven copied to target/aars: their classes into target/classes, their resources,
   made readable by aapt v1, into target/aar-res;
2. links the app's resources with the libraries' through Debian's aapt into target/res.ap_ and the R
   classes (the app's package in full, each library's package with the names of its own R.txt);
3. links into target/src-main the sources that build: src/main/java less not-yet-built.txt, stubs/,
   and the R classes;
4. writes the class-path file through which Robolectric finds the manifest and the resources.
"""
import fnmatch, os, re, shutil, subprocess, sys, zipfile

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(TOP, "target")
APP_PACKAGE = "fr.valtavik.fidelite"
# The library set's resources name framework resources up to API 34: Debian's framework-res.apk (API 29)
# lacks them, and aapt can't read the android-all 15 jar; it reads the API 34 one, which Maven copies here.
FRAMEWORK = os.path.join(T, "framework", "android-all.jar")
# packages whose code names the app's R under their own package
FULL_R_PACKAGES = ["com.batch.android"]


def unpack_aars():
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    libs = []
    for name in sorted(os.listdir(os.path.join(T, "aars"))):
        if not name.endswith(".aar"):
            continue
        base = name[:-4]
        z = zipfile.ZipFile(os.path.join(T, "aars", name))
        names = z.namelist()
        package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
        stamp = os.path.join(T, "aar-res", base + ".unpacked")
        res_dir = os.path.join(T, "aar-res", base)
        if not os.path.exists(stamp):
            for jar in [n for n in names if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]:
                inner = os.path.join(T, "aar-jars", base + "-" + os.path.basename(jar))
                os.makedirs(os.path.dirname(inner), exist_ok=True)
                with open(inner, "wb") as f:
                    f.write(z.read(jar))
                with zipfile.ZipFile(inner) as j:
                    for m in j.namelist():
                        if m.endswith(".class") and not m.startswith("META-INF/"):
                            j.extract(m, classes)
                        elif not m.endswith("/") and (m.startswith("META-INF/services/") or m.endswith(".kotlin_module")):
                            j.extract(m, classes)
            shutil.rmtree(res_dir, ignore_errors=True)
            for n in names:
                if n.startswith("res/") and not n.endswith("/"):
                    z.extract(n, res_dir)
                if n == "R.txt":
                    z.extract(n, res_dir)
            fix_resources(os.path.join(res_dir, "res"))
            open(stamp, "w").close()
        has_res = os.path.isdir(os.path.join(res_dir, "res"))
        libs.append((base, package, res_dir if has_res else None))
    return libs


MACRO = re.compile(r'<macro name="([^"]+)">(.*?)</macro>', re.S)


def fix_resources(res):
    """The five changes that aapt v1 needs in resources written for aapt2."""
    if not os.path.isdir(res):
        return
    macros = {}
    for d in os.listdir(res):
        if d.startswith("values"):
            for f in os.listdir(os.path.join(res, d)):
                t = open(os.path.join(res, d, f), encoding="utf-8").read()
                macros.update(MACRO.findall(t))
    for d in os.listdir(res):
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f)
            if not f.endswith(".xml"):
                continue
            t = open(p, encoding="utf-8").read()
            o = t
            if d.startswith("values"):
                t = MACRO.sub("", t)
                t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", t)
                t = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", t)
                t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', t)
            else:
                t = t.replace('"@id/', '"@+id/')
            if macros:
                t = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), t)
            if t != o:
                open(p, "w", encoding="utf-8").write(t)


def link_resources(libs):
    gen = os.path.join(T, "generated-r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
           "-M", os.path.join(TOP, "src/main/AndroidManifest.xml"),
           "-S", os.path.join(TOP, "src/main/res")]
    for _, _, res_dir in libs:
        if res_dir:
            cmd += ["-S", os.path.join(res_dir, "res")]
    if os.path.isdir(os.path.join(TOP, "src/main/assets")):
        cmd += ["-A", os.path.join(TOP, "src/main/assets")]
    cmd += ["-I", FRAMEWORK, "-J", gen, "--output-text-symbols", gen, "-F", os.path.join(T, "res.ap_")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stderr)
        sys.exit("aapt failed")
    symbols = {}
    for line in open(os.path.join(gen, "R.txt")):
        typ, kind, name, value = line.rstrip("\n").split(" ", 3)
        symbols.setdefault(kind, {})[name] = (typ, value)

    def write_r(package, wanted):
        d = os.path.join(gen, *package.split("."))
        os.makedirs(d, exist_ok=True)
        out = ["package %s;" % package, "", "public final class R {"]
        for kind in sorted(wanted):
            out.append("  public static final class %s {" % kind)
            for name in sorted(wanted[kind]):
                typ, value = symbols[kind][name]
                if typ == "int[]":
                    out.append("    public static int[] %s = %s;" % (name, value))
                else:
                    out.append("    public static int %s = %s;" % (name, value))
            out.append("  }")
        out.append("}")
        open(os.path.join(d, "R.java"), "w").write("\n".join(out) + "\n")

    for package in FULL_R_PACKAGES:
        write_r(package, {k: set(v) for k, v in symbols.items()})
    done = {APP_PACKAGE}
    for _, package, res_dir in libs:
        rtxt = res_dir and os.path.join(res_dir, "R.txt")
        if not rtxt or not os.path.exists(rtxt) or package in done:
            continue
        done.add(package)
        wanted = {}
        for line in open(rtxt):
            parts = line.split(" ", 3)
            if len(parts) == 4 and parts[2] in symbols.get(parts[1], {}):
                wanted.setdefault(parts[1], set()).add(parts[2])
        write_r(package, wanted)
    return gen


def out_of_build():
    exact, globs = set(), []
    path = os.path.join(TOP, "not-yet-built.txt")
    if os.path.exists(path):
        for line in open(path):
            line = line.split("#", 1)[0].strip()
            if line:
                if any(c in line for c in "*?"):
                    globs.append(line)
                else:
                    exact.add(line)
    return lambda f: f in exact or any(fnmatch.fnmatch(f, g) or (g.endswith("/**") and f.startswith(g[:-2])) for g in globs)


def link_sources(gen):
    out = os.path.join(T, "src-main")
    shutil.rmtree(out, ignore_errors=True)
    skip = out_of_build()

    def mirror(root, keep):
        for d, _, names in os.walk(root):
            for n in names:
                if not n.endswith((".kt", ".java")):
                    continue
                rel = os.path.relpath(os.path.join(d, n), root)
                if keep(rel):
                    dst = os.path.join(out, os.path.basename(root), rel)
                    os.makedirs(os.path.dirname(dst), exist_ok=True)
                    os.symlink(os.path.join(d, n), dst)

    mirror(os.path.join(TOP, "src/main/java"), lambda rel: not skip(rel))
    if os.path.isdir(os.path.join(TOP, "stubs")):
        mirror(os.path.join(TOP, "stubs"), lambda rel: True)
    mirror(gen, lambda rel: True)


def test_config():
    d = os.path.join(T, "classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(TOP, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(T, "res.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    libs = unpack_aars()
    gen = link_resources(libs)
    link_sources(gen)
    test_config()
