"""Reads a clone's trees and resolves the names each held file uses.

Trees: src/unbuilt/java (held), src/main/java and stubs/ (built), the generated R classes, and
the build's class path (the JDK, and the jars and AARs that `mvn dependency:build-classpath`
lists).

A type name that a file uses is looked up as the compilers would: the file's own types, its
imports (single and wildcard), its package, java.lang and, for Kotlin, the default imports. Each
comes out as 'built' (src/main, stubs, R), 'lib' (class path), 'held' (src/unbuilt) or 'none'
(in no file). Obfuscated lower-case class names (j51, goto_) are caught where they stand in a type
position (Java `new j51(`, `j51 x`, casts, extends; Kotlin `: j51`) or package-qualified.
"""
import io as _io
import os
import re
import subprocess
import zipfile

JAVA_KW = set('''abstract assert boolean break byte case catch char class const continue default do
double else enum extends final finally float for goto if implements import instanceof int interface
long native new package private protected public return short static strictfp super switch
synchronized this throw throws transient try void volatile while true false null var record yield
sealed permits'''.split())
KOTLIN_KW = set('''as break class continue do else false for fun if in interface is null object package
return super this throw true try typealias typeof val var when while by catch constructor delegate
dynamic field file finally get import init param property receiver set setparam value where
abstract actual annotation companion const crossinline data enum expect external final infix
inline inner internal lateinit noinline open operator out override private protected public
reified sealed suspend tailrec vararg it'''.split())
PRIMS = {'boolean', 'byte', 'char', 'short', 'int', 'long', 'float', 'double', 'void', 'var'}

KOTLIN_BUILTINS = set('''Any Nothing Unit Int Long Short Byte Char Boolean Float Double String Array
IntArray LongArray ShortArray ByteArray CharArray BooleanArray FloatArray DoubleArray Number
Comparable CharSequence Throwable Enum Annotation Iterable MutableIterable Collection
MutableCollection List MutableList Set MutableSet Map MutableMap Iterator MutableIterator
ListIterator MutableListIterator Cloneable Function UInt ULong UShort UByte'''.split()) | {
    'Function%d' % i for i in range(23)}
KOTLIN_DEFAULT_PKGS = ['kotlin', 'kotlin.annotation', 'kotlin.collections', 'kotlin.comparisons',
                       'kotlin.io', 'kotlin.ranges', 'kotlin.sequences', 'kotlin.text', 'kotlin.jvm',
                       'kotlin.jvm.functions', 'java.lang']

TOKEN = re.compile(r'''
    (?P<ws>\s+)
  | (?P<lc>//[^\n]*)
  | (?P<bc>/\*.*?\*/)
  | (?P<raw>""".*?""")
  | (?P<str>"(?:\\.|[^"\\\n])*")
  | (?P<chr>'(?:\\.|[^'\\\n])+')
  | (?P<id>[A-Za-z_$][A-Za-z0-9_$]*)
  | (?P<num>\d[\w.]*)
  | (?P<op>.)
''', re.S | re.X)
IDENT = re.compile(r'[A-Za-z_$][A-Za-z0-9_$]*\Z')


def tokens(text):
    """Code tokens (identifiers and operators); comments dropped, literals as '"'."""
    out = []
    for m in TOKEN.finditer(text):
        k = m.lastgroup
        if k in ('id', 'op'):
            out.append(m.group())
        elif k in ('str', 'raw', 'chr', 'num'):
            out.append('"')
    return out


def is_ident(t):
    return bool(IDENT.match(t))


def is_type_name(name):
    """A capitalised name that is not a constant or a one-letter type parameter."""
    return name[:1].isupper() and len(name) > 1 and not re.fullmatch(r'[A-Z0-9_]+', name)


class Decl:
    def __init__(self, name, outer, kind, mods, supers):
        self.name = name
        self.path = (outer + '.' if outer else '') + name   # Outer.Inner
        self.kind = kind            # class interface enum object annotation typealias
        self.mods = mods
        self.supers = supers


class SourceFile:
    def __init__(self, base, path, tree):
        self.path = path            # path under its tree, e.g. io/sumi/griddiary/X.java
        self.tree = tree            # 'held' | 'built'
        self.kotlin = path.endswith('.kt')
        with open(os.path.join(base, path), encoding='utf-8', errors='replace') as f:
            self.text = f.read()
        name = os.path.basename(path)
        self.stem = name.split('.')[0]            # X of X.java and of X.2.java
        self.piece = len(name.split('.')) > 2      # X.2.java: more of class X
        self.pkg = ''
        self.imports = {}       # simple name -> fqn
        self.wildcards = []
        self.decls = []         # Decl, nested ones too
        self.refs = set()       # simple type names used
        self.lrefs = set()      # lower-case names used in a type position
        self.qrefs = set()      # package-qualified chains
        self.layouts = set(re.findall(r'\bR\.layout\.(\w+)', self.text))
        self.bindings = set(re.findall(r'\b(\w+Binding)\b', self.text))
        self._parse()

    @property
    def declared(self):
        return {d.name for d in self.decls}

    @property
    def top(self):
        return [d for d in self.decls if '.' not in d.path]

    def _parse(self):
        toks = tokens(self.text)
        self.toks = toks
        n = len(toks)
        i = 0
        depth = 0
        stack = []          # (decl path, depth of its body)
        body_at = {}        # token index of a body's '{' -> decl path
        while i < n:
            t = toks[i]
            if t in ('package', 'import') and depth == 0:
                j = i + 1
                if j < n and toks[j] == 'static':
                    j += 1
                parts, wild = [], False
                while j < n:
                    if is_ident(toks[j]):
                        parts.append(toks[j])
                        if j + 1 < n and toks[j + 1] == '.':
                            j += 2
                            continue
                        j += 1
                    elif toks[j] == '*':
                        wild = True
                        j += 1
                    break
                if t == 'package':
                    self.pkg = '.'.join(parts)
                elif j < n and toks[j] == 'as' and self.kotlin:
                    self.imports[toks[j + 1]] = '.'.join(parts)
                    j += 2
                elif wild:
                    self.wildcards.append('.'.join(parts))
                elif parts:
                    self.imports[parts[-1]] = '.'.join(parts)
                i = j
                continue
            if t == '{':
                depth += 1
                if i in body_at:
                    stack.append((body_at[i], depth))
            elif t == '}':
                if stack and stack[-1][1] == depth:
                    stack.pop()
                depth -= 1
            elif t in ('class', 'interface', 'enum', 'object', 'typealias') and i + 1 < n:
                prev = toks[i - 1] if i else ''
                nm = toks[i + 1]
                kind = t
                if prev == '@' and t == 'interface':
                    kind = 'annotation'
                if prev in ('.', ':') and t == 'class':
                    pass                        # X.class, X::class
                elif t == 'enum' and nm == 'class':
                    pass                        # Kotlin 'enum class': the 'class' comes next
                elif t == 'object' and nm == 'companion':
                    pass
                elif t == 'object' and (not is_ident(nm) or nm in KOTLIN_KW) and nm != 'Companion':
                    pass                        # object expression
                elif is_ident(nm) and nm not in JAVA_KW:
                    if t == 'class' and prev == 'enum':
                        kind = 'enum'
                    if t == 'class' and prev == 'annotation':
                        kind = 'annotation'
                    mods = set()
                    k = i - 1
                    while k >= 0 and toks[k] in ('public', 'private', 'protected', 'static', 'final',
                                                 'abstract', 'open', 'sealed', 'data', 'inner',
                                                 'internal', 'enum', 'annotation', 'inline',
                                                 'value', 'strictfp', 'fun', '@'):
                        mods.add(toks[k])
                        k -= 1
                    supers, end = self._supers_after(toks, i + 2)
                    outer = stack[-1][0] if stack else ''
                    d = Decl(nm, outer, kind, mods, supers)
                    self.decls.append(d)
                    if end < n and toks[end] == '{':
                        body_at[end] = d.path
            i += 1
        # type parameters: <T>, <K, V extends X>, <reified T : Any>
        tp = set()
        # only where they are declared: after a declared type's name, or before a method's or
        # function's return type or name (a type argument such as List<Item> declares none)
        for m in re.finditer(r'(?:\b(?:class|interface|fun)\s+(?:\w+\s*)?|(?:^|[\s;{}(])(?:public|private|'
                             r'protected|static|final|abstract|synchronized|native|default|inline|'
                             r'override|suspend|operator|infix|internal|open)\s*)<([^<>;(){}]*?)>', self.text):
            for p in re.findall(r'(?:^|,)\s*(?:(?:in|out|reified)\s+)?([A-Z]\w*)\s*(?=,|$|extends\b|:|>)', m.group(1)):
                tp.add(p)
        self.typeparams = tp
        if not self.pkg:
            # a piece (members only) has no package line: its folder gives the package
            self.pkg = os.path.dirname(self.path).replace('/', '.')
        self._refs(toks)

    def _supers_after(self, toks, j):
        """Names after a declaration's name up to its body (Java extends/implements, Kotlin ':'),
        without generic arguments, and the index where the header ends."""
        out = []
        n = len(toks)
        paren = angle = 0
        started = False
        stop = {'class', 'interface', 'fun', 'val', 'var', 'object', 'private', 'public',
                'internal', 'override', 'enum', 'abstract', 'open', 'data', 'sealed', 'where', 'by',
                'protected', 'init', 'companion', 'import', 'typealias', '@'}
        while j < n:
            t = toks[j]
            if paren == 0 and angle == 0 and (t in ('{', ';', '=', '}') or (t in stop and (started or self.kotlin))):
                break
            if t == '(':
                paren += 1
            elif t == ')':
                paren -= 1
            elif t == '<':
                angle += 1
            elif t == '>' and angle:
                angle -= 1
            elif paren == 0 and angle == 0 and t in ('extends', 'implements', ':'):
                started = True
            elif started and paren == 0 and angle == 0 and is_ident(t) and t not in JAVA_KW:
                if toks[j - 1] == '.' and out:
                    out[-1] = out[-1] + '.' + t
                else:
                    out.append(t)
            j += 1
        return out, j

    def _refs(self, toks):
        n = len(toks)
        kw = KOTLIN_KW if self.kotlin else JAVA_KW
        i = 0
        while i < n:
            t = toks[i]
            if t in ('import', 'package') and (i == 0 or toks[i - 1] in (';', '}', '"') or
                                               is_ident(toks[i - 1])):
                # the statement's names are resolved through self.imports
                i += 1
                while i < n and (is_ident(toks[i]) or toks[i] in ('.', '*')) and toks[i] != 'import':
                    if toks[i] == 'as' and self.kotlin:
                        i += 2
                        break
                    if is_ident(toks[i]) and i + 1 < n and toks[i + 1] not in ('.',) and toks[i - 1] == '.':
                        i += 1
                        break
                    i += 1
                continue
            if not is_ident(t) or t in JAVA_KW or (self.kotlin and t in KOTLIN_KW):
                i += 1
                continue
            prev = toks[i - 1] if i else ''
            if prev == '.' or (prev == ':' and i >= 2 and toks[i - 2] == ':'):
                i += 1
                continue
            chain = [t]
            j = i + 1
            while j + 1 < n and toks[j] == '.' and is_ident(toks[j + 1]):
                chain.append(toks[j + 1])
                j += 2
            nxt = toks[j] if j < n else ''
            nxt2 = toks[j + 1] if j + 1 < n else ''
            i = j
            if len(chain) > 2 and not chain[0][:1].isupper() and (chain[0] in ('j$',) or
                                                                   not chain[1][:1].isupper()):
                self.qrefs.add('.'.join(chain))
                continue
            head = chain[0]
            if is_type_name(head):
                self.refs.add(head)
                continue
            if head in PRIMS or (head[:1].isupper() and len(head) == 1):
                continue
            # a lower-case or all-capitals name (j51, EB) in a type position
            typepos = False
            if self.kotlin:
                if (prev == ':' and not (i >= 2 and toks[i - 2] == ':')) or prev in ('is', 'as'):
                    typepos = len(chain) == 1 and nxt not in ('(',) or (prev == ':' and nxt == '(' and False)
            else:
                if prev in ('new', 'extends', 'implements', 'instanceof', 'throws'):
                    typepos = True
                elif prev == ',' and self._in_header(toks, i):
                    typepos = True
                elif len(chain) == 1 and is_ident(nxt) and nxt not in JAVA_KW and nxt != 'instanceof':
                    typepos = True          # a declaration: j51 x
                elif nxt == '[' and nxt2 == ']':
                    typepos = True
                elif prev == '(' and nxt == ')' and (is_ident(nxt2) or nxt2 in ('(', '"')) and nxt2 not in JAVA_KW:
                    typepos = True          # a cast
                elif prev in ('<', ',') and nxt in ('>', ','):
                    typepos = self._in_angle(toks, i)
            if typepos:
                self.lrefs.add(head)

    def _in_header(self, toks, i):
        k = i - 1
        while k >= 0 and toks[k] not in ('{', ';', '(', ')'):
            if toks[k] in ('implements', 'extends'):
                return True
            k -= 1
        return False

    def _in_angle(self, toks, i):
        k = i - 1
        while k >= 0 and toks[k] not in ('<', ';', '{', '(', ')', '='):
            k -= 1
        return k >= 1 and toks[k] == '<' and is_ident(toks[k - 1])

    @property
    def fqn(self):
        return (self.pkg + '.' if self.pkg else '') + self.stem

    @property
    def label(self):
        """The file's name as README gives it: X, X.2, or a package path beyond the flat one."""
        name = os.path.basename(self.path).rsplit('.', 1)[0]
        d = os.path.dirname(self.path)
        if d == 'io/sumi/griddiary':
            return name
        if d.startswith('io/sumi/griddiary/'):
            return d[len('io/sumi/griddiary/'):] + '/' + name
        return d + '/' + name


def walk(root, sub):
    base = os.path.join(root, sub)
    out = []
    for d, _, files in os.walk(base):
        for f in files:
            if f.endswith('.java') or f.endswith('.kt'):
                out.append(os.path.relpath(os.path.join(d, f), base))
    return sorted(out)


def classpath_names(root, cache=None):
    """Every class (nested ones with '.') that the JDK and the build's class path hold."""
    if cache and os.path.exists(cache):
        with open(cache) as f:
            return set(f.read().split())
    cp_file = '/tmp/held-classpath-%d.txt' % os.getpid()
    subprocess.run(['mvn', '-B', '-q', '-o', 'dependency:build-classpath',
                    '-Dmdep.outputFile=' + cp_file], cwd=root, check=True,
                   stdout=subprocess.DEVNULL)
    with open(cp_file) as f:
        entries = [e for e in f.read().strip().split(os.pathsep) if e]
    os.remove(cp_file)
    names = set()

    def add_zip(z):
        for e in z.namelist():
            if e.endswith('.class') and not e.startswith('META-INF'):
                c = e[:-6]
                if not (c.endswith('module-info') or c.endswith('package-info')):
                    names.add(c.replace('/', '.').replace('$', '.'))
            elif e.endswith('.jar'):
                add_zip(zipfile.ZipFile(_io.BytesIO(z.read(e))))
    java = os.path.realpath(subprocess.run(['which', 'java'], capture_output=True, text=True).stdout.strip())
    modules = os.path.join(os.path.dirname(os.path.dirname(java)), 'lib', 'modules')
    if os.path.exists(modules):
        listing = subprocess.run(['jimage', 'list', modules], capture_output=True, text=True).stdout
        for line in listing.splitlines():
            line = line.strip()
            if line.endswith('.class') and '/' in line and not line.startswith('META-INF'):
                names.add(line[:-6].replace('/', '.').replace('$', '.'))
    for e in entries:
        if os.path.isfile(e) and (e.endswith('.jar') or e.endswith('.aar')):
            try:
                add_zip(zipfile.ZipFile(e))
            except zipfile.BadZipFile:
                pass
    if cache:
        with open(cache, 'w') as f:
            f.write('\n'.join(sorted(names)))
    return names


class Index:
    def __init__(self, root, cp_cache=None):
        self.root = root
        self.held = [SourceFile(os.path.join(root, 'src/unbuilt/java'), p, 'held')
                     for p in walk(root, 'src/unbuilt/java')]
        self.built = [SourceFile(os.path.join(root, 'src/main/java'), p, 'built')
                      for p in walk(root, 'src/main/java')]
        self.built += [SourceFile(root, 'stubs/' + p, 'built') for p in walk(root, 'stubs')]
        self.lib = classpath_names(root, cp_cache)
        self.lib_pkgs = set()
        for c in self.lib:
            parts = c.split('.')
            for k in range(1, len(parts)):
                self.lib_pkgs.add('.'.join(parts[:k]))
        # qualified names declared in each tree -> [(file, Decl)]
        self.built_fqn, self.held_fqn = {}, {}
        for table, files in ((self.built_fqn, self.built), (self.held_fqn, self.held)):
            for f in files:
                for d in f.decls:
                    table.setdefault((f.pkg + '.' if f.pkg else '') + d.path, []).append((f, d))
        self.built_fqn.setdefault('io.sumi.griddiary2.R', [])
        self.src_pkgs = set()
        for c in list(self.built_fqn) + list(self.held_fqn):
            parts = c.split('.')
            for k in range(1, len(parts)):
                self.src_pkgs.add('.'.join(parts[:k]))
        self.pkgs = self.lib_pkgs | self.src_pkgs
        for f in self.held:
            self.resolve_file(f)
        self.by_stem = {}
        for f in self.held:
            self.by_stem.setdefault(f.fqn, []).append(f)

    def where(self, fqn):
        if fqn in self.built_fqn:
            return 'built'
        if fqn in self.lib:
            return 'lib'
        if fqn in self.held_fqn:
            return 'held'
        return None

    def resolve_qualified(self, chain):
        """(where, class fqn) of a package-qualified chain a.b.C.member..."""
        parts = chain.split('.')
        k = 0
        while k < len(parts) and '.'.join(parts[:k + 1]) in self.pkgs and \
                '.'.join(parts[:k + 1]) not in self.lib and '.'.join(parts[:k + 1]) not in self.built_fqn \
                and '.'.join(parts[:k + 1]) not in self.held_fqn:
            k += 1
        if k == 0 or (k < 2 and parts[0] != 'j$') or k >= len(parts):
            return None, None                   # not a package path (a variable's members)
        for m in range(len(parts), k, -1):
            w = self.where('.'.join(parts[:m]))
            if w:
                return w, '.'.join(parts[:m])
        # the class is the first capitalised part after the known package, else the next part
        m = k
        while m < len(parts) - 1 and not parts[m][:1].isupper():
            m += 1
        if not parts[m][:1].isupper():
            m = k
        return 'none', '.'.join(parts[:m + 1])

    def resolve(self, f, name):
        """(where, fqn) of a simple name used in f."""
        if name in f.declared or name in f.typeparams:
            return 'own', name
        pre = (f.pkg + '.' if f.pkg else '')
        if f.piece and (pre + f.stem + '.' + name in self.built_fqn or pre + f.stem + '.' + name in self.held_fqn):
            return 'own', name     # a nested type of the class that the piece is more of
        if name in f.imports:
            fq = f.imports[name]
            parts = fq.split('.')
            for m in range(len(parts), 0, -1):
                w = self.where('.'.join(parts[:m]))
                if w:
                    return w, fq if m == len(parts) else '.'.join(parts[:m])
            return 'none', fq
        w = self.where(pre + name)
        if w:
            return w, pre + name
        for wc in f.wildcards:
            w = self.where(wc + '.' + name)
            if w:
                return w, wc + '.' + name
        if f.kotlin and name in KOTLIN_BUILTINS:
            return 'lib', 'kotlin.' + name
        for p in (KOTLIN_DEFAULT_PKGS if f.kotlin else ['java.lang']):
            if p + '.' + name in self.lib:
                return 'lib', p + '.' + name
        # a member type inherited from a served supertype
        for d in f.decls:
            for s in d.supers:
                head = s.split('.')[0]
                base = f.imports.get(head) or (pre + head if pre + head in self.lib else None)
                if base and base + s[len(head):] + '.' + name in self.lib:
                    return 'lib', base + s[len(head):] + '.' + name
        return 'none', pre + name

    def resolve_file(self, f):
        f.uses = {}   # fqn -> where
        for name in f.refs | f.lrefs:
            w, fq = self.resolve(f, name)
            if w != 'own':
                if name in f.lrefs and w == 'none' and name not in f.imports:
                    # a lower-case name counts as a class only where some file or library
                    # has none of that name as a package or variable: keep it (j51, goto_)
                    pass
                f.uses[fq] = w
        for q in f.qrefs:
            w, fq = self.resolve_qualified(q)
            if w:
                f.uses[fq] = w
        f.none = sorted(k for k, v in f.uses.items() if v == 'none')
        f.held_uses = sorted(k for k, v in f.uses.items() if v == 'held')
        f.built_uses = sorted(k for k, v in f.uses.items() if v == 'built')
