/*
 * The Android part of the Maven build, run by gmavenplus at generate-sources (no Gradle, no AGP):
 * 1. unpacks every resolved AAR to target/aars/ and puts its classes.jar on the class paths in its place;
 * 2. copies the AARs' res to target/aar-res/ with the fixes Debian's aapt (v1, framework API 29) needs;
 * 3. runs aapt: R of the app package, target/resources.ap_ for Robolectric, target/aapt-symbols/R.txt;
 * 4. writes one R class per library package from its R.txt with the app's ids (none where src/main/java
 *    holds that R already);
 * 5. copies src/main/java less the files named in build-support/excluded.txt to target/filtered-src
 *    (the POM's sourceDirectory: kotlinc has no excludes);
 * 6. adds the generated R and stubs/ to the compile source roots.
 */
import org.apache.maven.artifact.handler.DefaultArtifactHandler

import java.util.jar.JarOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

File base = project.basedir
File target = new File(project.build.directory)
String appPackage = project.properties['app.package']
File frameworkRes = new File('/usr/share/android-framework-res/framework-res.apk')
File mainJava = new File(base, 'src/main/java')

def run = { List<String> cmd ->
    Process p = cmd.execute()
    StringBuffer out = new StringBuffer()
    p.waitForProcessOutput(out, out)
    int rc = p.waitFor()
    if (rc != 0) {
        throw new IllegalStateException("${cmd[0]} failed (${rc}):\n${out}")
    }
    return out.toString()
}

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            File out = new File(dest, e.name)
            if (e.directory) {
                out.mkdirs()
            } else {
                out.parentFile.mkdirs()
                out.withOutputStream { os -> z.getInputStream(e).withCloseable { os << it } }
            }
        }
    }
}

// 1. AARs -> classes.jar on the class paths.
DefaultArtifactHandler jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
jarHandler.extension = 'jar'
List<File> aars = []
project.artifacts.findAll { it.type == 'aar' }.sort { it.id }.each { a ->
    File dir = new File(target, "aars/${a.groupId}_${a.artifactId}")
    File stamp = new File(dir, ".unpacked-${a.version}")
    if (!stamp.exists()) {
        dir.deleteDir()
        unzip(a.file, dir)
        stamp.text = a.file.path
    }
    // classes.jar, with the jars of the AAR's libs/ merged in where it has any.
    File jar = new File(dir, 'classes.jar')
    List<File> libs = new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: []
    if (!jar.exists() || libs) {
        File merged = new File(dir, 'all-classes.jar')
        if (!merged.exists()) {
            Set<String> seen = [] as Set
            new JarOutputStream(new FileOutputStream(merged)).withCloseable { out ->
                ([jar] + libs).findAll { it.exists() }.each { part ->
                    new ZipFile(part).withCloseable { z ->
                        z.entries().findAll { !it.directory && seen.add(it.name) }.each { e ->
                            out.putNextEntry(new ZipEntry(e.name))
                            z.getInputStream(e).withCloseable { out << it }
                            out.closeEntry()
                        }
                    }
                }
            }
        }
        jar = merged
    }
    a.file = jar
    a.artifactHandler = jarHandler
    aars << dir
}

// 2. The AARs' res, made readable for aapt v1.
Set<String> frameworkAttrs = [] as Set
run(['aapt', 'dump', 'resources', frameworkRes.path]).eachLine { line ->
    def m = line =~ /spec resource 0x0101\w+ android:attr\/(\w+):/
    if (m.find()) {
        frameworkAttrs << m.group(1)
    }
}
def unknownAndroidAttr = { String name -> !frameworkAttrs.contains(name) }
def fixValues = { String xml ->
    xml = xml.replaceAll(/(?s)\s*<macro name="[^"]+">.*?<\/macro>/, '')
    xml = xml.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
    xml = xml.replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
    // Styleable entries and style items of framework attrs: API 29 lacks some, and aapt takes no format.
    xml = xml.replaceAll(/(?s)\s*<attr\s[^>]*?name="android:(\w+)"[^>]*?(\/>|>.*?<\/attr>)/) { all, name, rest ->
        unknownAndroidAttr(name) ? '' : all.replaceAll(/\s+format="[^"]*"/, '')
    }
    xml = xml.replaceAll(/(?s)\s*<item name="android:(\w+)"[^>]*?(\/>|>.*?<\/item>)/) { all, name, rest ->
        unknownAndroidAttr(name) ? '' : all
    }
    return xml
}
def fixXml = { String xml, boolean layout ->
    xml = xml.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, name -> unknownAndroidAttr(name) ? '' : all }
    return layout ? xml.replace('"@id/', '"@+id/') : xml
}
List<File> resDirs = [new File(base, 'src/main/res')]
aars.each { dir ->
    File res = new File(dir, 'res')
    if (!res.directory || !res.listFiles()) {
        return
    }
    File fixed = new File(target, "aar-res/${dir.name}")
    File stamp = new File(fixed, ".fixed-${new File(base, 'build-support/prepare.groovy').lastModified()}")
    if (!stamp.exists()) {
        fixed.deleteDir()
        Map<String, String> macros = [:]
        res.eachDirMatch(~/values.*/) { folder ->
            folder.eachFileMatch(~/.*\.xml/) { f ->
                f.getText('UTF-8').eachMatch(/(?s)<macro name="([^"]+)">(.*?)<\/macro>/) { all, name, value ->
                    macros['@macro/' + name] = value.trim()
                }
            }
        }
        res.eachDir { folder ->
            def v = folder.name =~ /-v(\d+)/
            if (v.find() && (v.group(1) as int) >= 30) {
                return
            }
            File outDir = new File(fixed, "res/${folder.name}")
            outDir.mkdirs()
            folder.eachFile { f ->
                File out = new File(outDir, f.name)
                if (!f.name.endsWith('.xml')) {
                    out.bytes = f.bytes
                    return
                }
                String xml = f.getText('UTF-8')
                macros.each { name, value -> xml = xml.replace(name, value) }
                out.text = folder.name.startsWith('values') ? fixValues(xml) : fixXml(xml, folder.name.startsWith('layout'))
            }
        }
        stamp.text = ''
    }
    resDirs << new File(fixed, 'res')
}

// 3. aapt: the app's R, the resource table and the symbols.
File rOut = new File(target, 'generated-sources/r')
File symbols = new File(target, 'aapt-symbols')
rOut.deleteDir()
rOut.mkdirs()
symbols.mkdirs()
List<String> aapt = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
                     '-M', new File(base, 'src/main/AndroidManifest.xml').path,
                     '-I', frameworkRes.path, '-J', rOut.path,
                     '-F', new File(target, 'resources.ap_').path, '--output-text-symbols', symbols.path]
resDirs.each { aapt += ['-S', it.path] }
File assets = new File(base, 'src/main/assets')
if (assets.directory) {
    aapt += ['-A', assets.path]
}
run(aapt)

// 4. One R per library package, with the app's ids.
Map<String, Integer> appIds = [:]
new File(symbols, 'R.txt').eachLine { line ->
    def m = line =~ /^int (\w+) (\w+) (0x\p{XDigit}+)$/
    if (m.matches() && m.group(1) != 'styleable') {
        appIds[m.group(1) + '/' + m.group(2)] = Integer.parseUnsignedInt(m.group(3).substring(2), 16)
    }
}
Map<String, Map<String, Object>> libraries = [:].withDefault { [:] }
aars.each { dir ->
    File rTxt = new File(dir, 'R.txt')
    File manifest = new File(dir, 'AndroidManifest.xml')
    if (!rTxt.file || !manifest.file) {
        return
    }
    String pkg = (manifest.text =~ /package="([^"]+)"/)[0][1]
    if (pkg == appPackage || new File(mainJava, pkg.replace('.', '/') + '/R.java').exists()) {
        return
    }
    Map<String, Object> fields = libraries[pkg]
    String styleable = null
    List<Integer> libArray = []
    rTxt.eachLine { line ->
        def arr = line =~ /^int\[\] styleable (\w+) \{(.*)\}$/
        def one = line =~ /^int (\w+) (\w+) (\S+)$/
        if (arr.matches()) {
            styleable = arr.group(1)
            libArray = arr.group(2).split(',')*.trim().findAll { it }.collect { Integer.decode(it) }
            fields['styleable/' + styleable] = [] as List
        } else if (one.matches() && one.group(1) == 'styleable') {
            String attr = one.group(2).substring(styleable.length() + 1)
            int id = attr.startsWith('android_') ? libArray[one.group(3) as int] : (appIds['attr/' + attr] ?: 0)
            fields['styleable/' + styleable] << [id, attr]
        } else if (one.matches()) {
            String key = one.group(1) + '/' + one.group(2)
            fields[key] = appIds[key] ?: 0
        }
    }
}
libraries.each { pkg, fields ->
    Map<String, List<String>> byType = [:].withDefault { [] }
    fields.sort().each { key, value ->
        def (type, name) = key.split('/', 2)
        if (type == 'styleable') {
            List sorted = value.sort { a, b -> Integer.compareUnsigned(a[0] as int, b[0] as int) }
            byType[type] << "public static final int[] ${name} = { ${sorted.collect { String.format('0x%08x', it[0]) }.join(', ')} };"
            sorted.eachWithIndex { entry, i -> byType[type] << "public static final int ${name}_${entry[1]} = ${i};" }
        } else {
            byType[type] << "public static final int ${name} = ${String.format('0x%08x', value)};"
        }
    }
    StringBuilder java = new StringBuilder("/* Written by build-support/prepare.groovy from the library's R.txt. */\n")
    java << "package ${pkg};\n\npublic final class R {\n"
    byType.each { type, lines ->
        java << "    public static final class ${type} {\n"
        lines.each { java << "        ${it}\n" }
        java << "    }\n"
    }
    java << "}\n"
    File out = new File(rOut, pkg.replace('.', '/') + '/R.java')
    out.parentFile.mkdirs()
    out.text = java.toString()
}

// 5. src/main/java less the excluded files.
Set<String> excluded = new File(base, 'build-support/excluded.txt').readLines()
        .collect { it.replaceAll(/#.*/, '').trim() }.findAll { it } as Set
File filtered = new File(target, 'filtered-src')
filtered.deleteDir()
mainJava.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    String rel = mainJava.toPath().relativize(f.toPath()).toString()
    if (!excluded.contains(rel)) {
        File out = new File(filtered, rel)
        out.parentFile.mkdirs()
        out.bytes = f.bytes
    }
}

// 6. Source roots.
project.addCompileSourceRoot(rOut.path)
File stubs = new File(base, 'stubs')
if (stubs.directory) {
    project.addCompileSourceRoot(stubs.path)
}
