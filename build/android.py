"""Does the Android build tools' part that Maven lacks (run by exec-maven-plugin in generate-sources).

Unpacks each AAR that Maven resolved: its classes into target/classes (test-only AARs into
target/test-classes), its res/ for aapt. Then Debian's aapt packages the app's resources merged with
the libraries' into target/resources.ap_ (read by Robolectric) and writes the libraries' R classes,
which javac compiles into target/classes. The app's own R.java in src/main/java is the app's R.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

target = sys.argv[1]
aars_dir = os.path.join(target, "aars")
gen_dir = os.path.join(target, "generated-r")
ATTR_FORMAT = re.compile(r'<attr (?:format="[^"]*" )?(name="android:[^"]+")(?: format="[^"]*")?')


def aar_list(name):
    with open(os.path.join(target, name)) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p.endswith(".aar")]


def unpack_classes(jar, into):
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if entry.endswith("/") or entry.startswith("META-INF/") or entry.endswith("module-info.class"):
                continue
            out = os.path.join(into, entry)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with z.open(entry) as src, open(out, "wb") as dst:
                shutil.copyfileobj(src, dst)


compile_aars = aar_list("aar-compile.txt")
test_aars = [a for a in aar_list("aar-test.txt") if a not in compile_aars]
shutil.rmtree(aars_dir, ignore_errors=True)
res_dirs, packages = [], []
for aar in compile_aars + test_aars:
    into = os.path.join(target, "classes" if aar in compile_aars else "test-classes")
    unpacked = os.path.join(aars_dir, os.path.basename(aar)[:-4])
    with zipfile.ZipFile(aar) as z:
        z.extractall(unpacked)
    for jar in [os.path.join(unpacked, "classes.jar")] + glob.glob(os.path.join(unpacked, "libs", "*.jar")):
        if os.path.exists(jar):
            unpack_classes(jar, into)
    if aar not in compile_aars:
        continue
    with open(os.path.join(unpacked, "AndroidManifest.xml")) as f:
        packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
    res = os.path.join(unpacked, "res")
    if os.path.isdir(res) and os.listdir(res):
        res_dirs.append(res)
        # aapt v1 rejects a format on android: attrs inside the libraries' declare-styleables.
        for values in glob.glob(os.path.join(res, "values*", "*.xml")):
            with open(values, encoding="utf-8") as f:
                text = f.read()
            with open(values, "w", encoding="utf-8") as f:
                f.write(ATTR_FORMAT.sub(r"<attr \1", text))

shutil.rmtree(gen_dir, ignore_errors=True)
os.makedirs(gen_dir)
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
           "-I", "/usr/share/android-framework-res/framework-res.apk", "-S", "src/main/res"]
for res in res_dirs:
    command += ["-S", res]
command += ["-J", gen_dir, "--extra-packages", ":".join(packages),
            "-F", os.path.join(target, "resources.ap_")]
subprocess.run(command, check=True)

app_r = os.path.join(gen_dir, "com", "norvedex", "amongus", "minecraftpe", "R.java")
os.remove(app_r)
sources = glob.glob(os.path.join(gen_dir, "**", "R.java"), recursive=True)
subprocess.run(["javac", "-nowarn", "-d", os.path.join(target, "classes")] + sources, check=True)
