#!/usr/bin/env python3
"""Build step for the Android parts Maven does not know, run by the pom (exec-maven-plugin)
with the build directory as its argument:
- puts the classes of every AAR dependency into target/classes;
- links src/main/res and the AARs' res/ with Debian's aapt 1 into target/resources.ap_;
- writes the R classes of the library packages and Robolectric's test_config.properties.
aapt 1 insists that attr is type 0x01 while the committed R.java files give it 0x04 and anim
0x01, so the two are linked swapped and swapped back in the linked resources afterwards."""
import os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1])
CLASSES = os.path.join(TARGET, "classes")
AARS = os.path.join(TARGET, "aars")
WORK = os.path.join(TARGET, "android")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APK = os.path.join(TARGET, "resources.ap_")
SWAP = (0x01, 0x04)  # anim and attr type ids as the committed R.java files give them
COMMITTED_R = {"com.evvelin.numbermemory", "com.evvelin.common", "cn.ixtelor.network",
               "com.zenriro.randomlayout", "androidx.test.ext.junit"}
# SmartRefreshLayout 2 still names support-library classes; their androidx names.
SUPPORT = [("android/support/annotation/", "androidx/annotation/"),
           ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
           ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
           ("android/support/v4/content/", "androidx/core/content/"),
           ("android/support/v4/view/animation/", "androidx/interpolator/view/animation/"),
           ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
           ("android/support/v4/view/", "androidx/core/view/"),
           ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
           ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView")]
# Res directories first in this order, so their overrides win; the rest follow by name.
FIRST = ["BaseRecyclerViewAdapterHelper", "refresh-", "material-", "appcompat-1", "appcompat-resources"]


def unpack_aars():
    paths = [p for p in open(os.path.join(TARGET, "aars.txt")).read().strip().split(os.pathsep) if p]
    os.makedirs(CLASSES, exist_ok=True)
    out = []
    for path in paths:
        dest = os.path.join(AARS, os.path.basename(path)[:-4])
        if not os.path.isdir(dest):
            with zipfile.ZipFile(path) as aar:
                aar.extractall(dest)
        libs = os.path.join(dest, "libs")
        jars = [os.path.join(dest, "classes.jar")]
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                unpack_jar(jar)
        out.append(dest)
    return out


def rewrite_support(data):
    """Rewrites android.support names in a class file's constant pool."""
    count = struct.unpack(">H", data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for old, new in SUPPORT:
                text = text.replace(old.encode(), new.encode())
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3,
                    17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[i:i + size])
            i += size
            if tag in (5, 6):
                n += 1
        n += 1
    out.append(data[i:])
    return b"".join(out)


def unpack_jar(jar):
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            name = info.filename
            if info.is_dir() or (name.startswith("META-INF/") and not name.endswith(".kotlin_module")):
                continue
            data = z.read(info)
            if name.endswith(".class"):
                # The WeChat SDK ships Java 7 class files without stack map frames; as version
                # 50 the JVM verifies them the old way.
                if name.startswith("com/tencent/") and struct.unpack(">H", data[6:8])[0] == 51:
                    data = data[:6] + struct.pack(">H", 50) + data[8:]
                if name.startswith("com/scwang/") and b"android/support/" in data:
                    data = rewrite_support(data)
            dest = os.path.join(CLASSES, name)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, "wb") as f:
                f.write(data)


def copy_res(src, dest, app):
    """Copies a res/ tree, rewriting what aapt 1 rejects in library resources."""
    shutil.copytree(src, dest)
    for folder, _, files in os.walk(dest):
        for name in files:
            if not name.endswith(".xml"):
                continue
            path = os.path.join(folder, name)
            text = open(path, encoding="utf-8").read()
            new = text
            if app and name == "public.xml":
                new = re.sub(r'(type="(?:anim|attr)" name="[^"]+" id="0x7f)(..)',
                             lambda m: m.group(1) + "%02x" % swap_type(int(m.group(2), 16)), new)
            if not app:
                new = re.sub(r"<id name=", '<item type="id" name=', new)
                if os.path.basename(folder).startswith("values"):
                    new = re.sub(r'<attr( [^>]*)?>', lambda m: re.sub(r' format="[^"]*"', "", m.group(0))
                                 if 'name="android:' in m.group(0) else m.group(0), new)
                if os.path.basename(folder).startswith("layout"):
                    new = re.sub(r'"@id/', '"@+id/', new)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def swap_type(t):
    return SWAP[1] if t == SWAP[0] else SWAP[0] if t == SWAP[1] else t


def swap_id(value):
    if value >> 24 == 0x7f:
        t = (value >> 16) & 0xff
        if t in SWAP:
            return (value & 0xff00ffff) | (swap_type(t) << 16)
    return value


def fix_value(buf, off):
    """Swaps the type of a Res_value at off when it refers to an app attr or anim."""
    data_type = buf[off + 3]
    if data_type in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into("<I", buf, off + 4, swap_id(struct.unpack_from("<I", buf, off + 4)[0]))


def fix_arsc(data):
    buf = bytearray(data)
    header_size = struct.unpack_from("<H", buf, 2)[0]
    pos = header_size
    while pos < len(buf):
        ctype, chead, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0200:
            fix_package(buf, pos, chead, csize)
        pos += csize
    return bytes(buf)


def fix_package(buf, start, head, size):
    pkg_id = struct.unpack_from("<I", buf, start + 8)[0]
    type_strings = struct.unpack_from("<I", buf, start + 8 + 4 + 256)[0]
    if pkg_id == 0x7f:
        pool = start + type_strings
        pool_head = struct.unpack_from("<H", buf, pool + 2)[0]
        a, b = pool + pool_head + 4 * (SWAP[0] - 1), pool + pool_head + 4 * (SWAP[1] - 1)
        oa, ob = struct.unpack_from("<I", buf, a)[0], struct.unpack_from("<I", buf, b)[0]
        struct.pack_into("<I", buf, a, ob)
        struct.pack_into("<I", buf, b, oa)
    pos = start + head
    groups, first = {}, None
    while pos < start + size:
        ctype, chead, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype in (0x0201, 0x0202):
            tid = buf[pos + 8]
            if pkg_id == 0x7f:
                tid = swap_type(tid)
                buf[pos + 8] = tid
            if first is None:
                first = pos
            groups.setdefault(tid, []).append((pos, csize))
            if ctype == 0x0201:
                fix_type_chunk(buf, pos, chead)
        pos += csize
    if pkg_id == 0x7f and first is not None:
        end = start + size
        ordered = b"".join(bytes(buf[p:p + s]) for t in sorted(groups) for p, s in groups[t])
        assert len(ordered) == end - first
        buf[first:end] = ordered


def fix_type_chunk(buf, pos, head):
    flags = buf[pos + 9]
    count, entries_start = struct.unpack_from("<II", buf, pos + 12)
    offsets = []
    for i in range(count):
        if flags & 0x01:  # sparse
            offsets.append(struct.unpack_from("<H", buf, pos + head + 4 * i + 2)[0] * 4)
        else:
            o = struct.unpack_from("<I", buf, pos + head + 4 * i)[0]
            if o != 0xffffffff:
                offsets.append(o)
    for o in offsets:
        e = pos + entries_start + o
        esize, eflags = struct.unpack_from("<HH", buf, e)
        if eflags & 0x0001:
            struct.pack_into("<I", buf, e + 8, swap_id(struct.unpack_from("<I", buf, e + 8)[0]))
            n = struct.unpack_from("<I", buf, e + 12)[0]
            m = e + esize
            for _ in range(n):
                struct.pack_into("<I", buf, m, swap_id(struct.unpack_from("<I", buf, m)[0]))
                fix_value(buf, m + 4)
                m += 12
        else:
            fix_value(buf, e + esize)


def fix_xml(data):
    buf = bytearray(data)
    pos = struct.unpack_from("<H", buf, 2)[0]
    while pos < len(buf):
        ctype, chead, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0180:
            for i in range(pos + chead, pos + csize, 4):
                struct.pack_into("<I", buf, i, swap_id(struct.unpack_from("<I", buf, i)[0]))
        elif ctype == 0x0102:
            ext = pos + chead
            attr_start, attr_size, attr_count = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(attr_count):
                fix_value(buf, ext + attr_start + i * attr_size + 12)
        pos += csize
    return bytes(buf)


def link(aars):
    shutil.rmtree(WORK, ignore_errors=True)
    os.makedirs(WORK)
    app_res = os.path.join(WORK, "res-app")
    copy_res(os.path.join(ROOT, "src", "main", "res"), app_res, True)
    rank = lambda d: next((i for i, p in enumerate(FIRST) if os.path.basename(d).startswith(p)), len(FIRST))
    res_dirs = [app_res]
    for aar in sorted((a for a in aars if os.path.isdir(os.path.join(a, "res"))),
                      key=lambda d: (rank(d), os.path.basename(d))):
        dest = os.path.join(WORK, "res-" + os.path.basename(aar))
        copy_res(os.path.join(aar, "res"), dest, False)
        res_dirs.append(dest)
    linked = os.path.join(WORK, "linked.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST,
           "-I", FRAMEWORK, "-J", os.path.join(WORK, "gen"), "--output-text-symbols", WORK, "-F", linked]
    for d in res_dirs:
        cmd += ["-S", d]
    os.makedirs(os.path.join(WORK, "gen"))
    subprocess.run(cmd, check=True)
    with zipfile.ZipFile(linked) as zin, zipfile.ZipFile(APK, "w") as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename == "resources.arsc":
                data = fix_arsc(data)
            elif info.filename.endswith(".xml"):
                data = fix_xml(data)
            zout.writestr(info, data)
    symbols = re.sub(r"0x7f([0-9a-f]{2})([0-9a-f]{4})",
                     lambda m: "0x7f%02x%s" % (swap_type(int(m.group(1), 16)), m.group(2)),
                     open(os.path.join(WORK, "R.txt")).read())
    return parse_symbols(symbols)


def parse_symbols(text):
    values = {}
    for line in text.splitlines():
        kind, rtype, name, value = line.split(" ", 3)
        values[(rtype, name)] = (kind, value)
    return values


def write_r_classes(aars, values):
    out_dir = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(out_dir, ignore_errors=True)
    for aar in aars:
        r_txt = os.path.join(aar, "R.txt")
        manifest = os.path.join(aar, "AndroidManifest.xml")
        if not os.path.exists(r_txt) or not os.path.exists(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
        if package in COMMITTED_R:
            continue
        classes = {}
        for line in open(r_txt).read().splitlines():
            if not line.strip():
                continue
            kind, rtype, name, _ = line.split(" ", 3)
            if (rtype, name) in values:
                vkind, value = values[(rtype, name)]
                classes.setdefault(rtype, []).append("        public static %s %s = %s;" % (vkind, name, value))
        path = os.path.join(out_dir, *package.split("."), "R.java")
        if os.path.exists(path):
            continue
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as f:
            f.write("package %s;\n\npublic final class R {\n" % package)
            for rtype, lines in classes.items():
                f.write("    public static final class %s {\n%s\n    }\n" % (rtype, "\n".join(lines)))
            f.write("}\n")


def write_test_config():
    path = os.path.join(TARGET, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n" % (
            MANIFEST, APK, re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)))


if __name__ == "__main__":
    aars = unpack_aars()
    if os.path.exists(MANIFEST):
        write_r_classes(aars, link(aars))
        write_test_config()
