#!/usr/bin/env python3
"""Puts every file still held (src/unbuilt/java) into exactly one group by the reason it is held,
and writes README's "Still held" section from the groups.

    python3 build/held/group.py [ROOT] [--write] [--no-javac] [--cp-cache FILE]

ROOT is the clone (default: the current folder). It reads src/unbuilt/java, src/main/java,
stubs/, ../shared/TWICE.md (beside the clone), the JDK and the build's class path (`mvn -o
dependency:build-classpath`), and for the compile check (javac) of the held Java files whose
names all resolve, the built classes in target/classes: where those are missing or older than the
sources it runs `mvn -B -q -o compile` first (--no-javac skips the check). data.py holds what the
tree can't tell: the names that mark Compose, coroutine and Kotlin runtime code, the built copies
of held screens, and short notes on particular files.
It prints the section, or with --write puts it in ROOT/README.md in place of the old one (from
"## Still held" to the next "## " heading or the end). It fails (exit 1) when a held file is in
no group or in two, or when a name it would print is no held file or is a built one.
"""
import collections
import os
import re
import subprocess
import sys
import tempfile
import textwrap

HERE = os.path.dirname(os.path.abspath(__file__))
sys.path.insert(0, HERE)
import data  # noqa: E402
import index  # noqa: E402

FLAT = 'io/sumi/griddiary/'
SCREEN_LIB = re.compile(r'^(android\.app\.(Activity|Fragment|Service|DialogFragment|IntentService)'
                        r'|androidx\.fragment\.app\.(Fragment|DialogFragment|FragmentActivity)'
                        r'|androidx\.appcompat\.app\.(AppCompatActivity|AppCompatDialogFragment)'
                        r'|androidx\.activity\.ComponentActivity'
                        r'|com\.google\.android\.material\.bottomsheet\.BottomSheetDialogFragment'
                        r'|androidx\.work\.(Worker|ListenableWorker|CoroutineWorker|RxWorker)'
                        r'|android\.content\.(BroadcastReceiver|ContentProvider)'
                        r'|android\.appwidget\.AppWidgetProvider|com\.evernote\.android\.job\.Job'
                        r'|android\.app\.job\.JobService|androidx\.core\.content\.FileProvider)$')
# a supertype in no file whose name says what it is
SCREEN_NONE = re.compile(r'(Activity|Fragment|BottomSheet|Sheet|Worker)\d*$')
# a held class whose own name says it is a screen, on supertypes that no file or only a held one holds
SCREEN_OWN = re.compile(r'(Activity|Fragment|BottomSheet|Sheet)\d*$')


def label_of(f, dup_labels):
    """README's name of a held file; X.java and X.kt held side by side keep their endings."""
    lab = f.label
    if lab in dup_labels:
        lab += '.kt' if f.kotlin else '.java'
    return lab


class Grouper:
    def __init__(self, root, javac=True, cp_cache=None):
        self.root = root
        self.ix = index.Index(root, cp_cache)
        ix = self.ix
        labs = collections.Counter(f.label for f in ix.held)
        self.dups = {k for k, v in labs.items() if v > 1}
        self.by_label = {label_of(f, self.dups): f for f in ix.held}
        self.label = {f.path: label_of(f, self.dups) for f in ix.held}
        self.built_paths = {f.path for f in ix.built}
        self.built_by_name = collections.defaultdict(list)     # simple name -> built files
        for f in ix.built:
            for d in f.top:
                self.built_by_name[d.name].append(f)
        self.held_by_fqn = collections.defaultdict(list)
        for f in ix.held:
            for d in f.decls:
                self.held_by_fqn[(f.pkg + '.' if f.pkg else '') + d.path].append(f)
        self.users = collections.Counter()
        for f in ix.held:
            for n in f.none:
                self.users[n] += 1
        self.warnings = []
        self.twice = self._twice()
        self.javac = javac

    # ---------------------------------------------------------------- reading
    def _twice(self):
        path = os.path.join(self.root, '..', 'shared', 'TWICE.md')
        out = set()
        if os.path.exists(path):
            for line in open(path):
                out.update(re.findall(r'io/sumi/\S+?\.(?:java|kt)', line))
        return out

    def supers(self, f, d):
        """The resolved supertypes of a declaration: [(where, fqn)]."""
        out = []
        for s in d.supers:
            head = s.split('.')[0]
            if head[:1].islower() and '.' in s:
                w, fq = self.ix.resolve_qualified(s)
                if w:
                    out.append((w, fq))
                    continue
            w, fq = self.ix.resolve(f, head)
            if w == 'own':
                fq = (f.pkg + '.' if f.pkg else '') + head
            out.append((w, fq + s[len(head):]))
        return out

    def chain(self, fqn, seen=None):
        seen = seen if seen is not None else set()
        if fqn in seen:
            return []
        seen.add(fqn)
        out = []
        for table in (self.ix.built_fqn, self.ix.held_fqn):
            for f, d in table.get(fqn, []):
                for w, s in self.supers(f, d):
                    out.append((w, s))
                    out += self.chain(s, seen)
        return out

    def screen_kind(self, f):
        for d in f.top:
            fq = (f.pkg + '.' if f.pkg else '') + d.path
            for w, s in self.chain(fq):
                if SCREEN_LIB.match(s) or (w == 'none' and SCREEN_NONE.search(s)):
                    return s
            if SCREEN_OWN.search(d.name) and d.kind == 'class' and d.supers and \
                    all(w in ('none', 'held') for w, s in self.supers(f, d)):
                return self.supers(f, d)[0][1]
        return None

    def short(self, fqn):
        """A class name as README gives it."""
        for p in ('io.sumi.griddiary.', 'java.lang.'):
            if fqn.startswith(p) and '.' not in fqn[len(p):]:
                return fqn[len(p):]
        return fqn

    def pick_missing(self, f, pool=None, k=1):
        """The class(es) in no file that f uses, fewest users first."""
        names = [n for n in f.none if pool is None or n in pool]
        names.sort(key=lambda n: (self.users[n], n))
        return [self.short(n) for n in names[:k]]

    # ---------------------------------------------------------------- javac
    def compile_check(self, files):
        """First javac error of each Java file whose names all resolve (target/classes holds
        the built classes). Returns path -> message, '' for a file that compiles."""
        out = {}
        java = [f for f in files if not f.kotlin]
        classes = os.path.join(self.root, 'target', 'classes')
        if not java or not self.javac:
            return None
        if self.stale(classes):
            print('target/classes is older than the sources: mvn -B -q -o compile ...', file=sys.stderr)
            r = subprocess.run(['mvn', '-B', '-q', '-o', 'compile'], cwd=self.root,
                               stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
            if r.returncode or self.stale(classes):
                self.warnings.append('the build does not compile: no compile check')
                return None
        cp_file = tempfile.mktemp()
        subprocess.run(['mvn', '-B', '-q', '-o', 'dependency:build-classpath',
                        '-Dmdep.outputFile=' + cp_file], cwd=self.root, check=True,
                       stdout=subprocess.DEVNULL)
        cp = [classes] + [e for e in open(cp_file).read().strip().split(os.pathsep)
                          if e.endswith('.jar')]
        os.remove(cp_file)
        base = os.path.join(self.root, 'src/unbuilt/java')
        with tempfile.TemporaryDirectory() as tmp:
            r = subprocess.run(['javac', '-nowarn', '-proc:none', '-Xmaxerrs', '100000',
                                '-encoding', 'UTF-8', '-d', tmp, '-cp', os.pathsep.join(cp)] +
                               [os.path.join(base, f.path) for f in java],
                               capture_output=True, text=True)
        for f in java:
            out[f.path] = ''
        for m in re.finditer(r'^(\S+?\.java):(\d+): error: (.*)$(?:\n(.*)$)?(?:\n(.*)$)?(?:\n\s*symbol:\s*(.*)$)?',
                             r.stderr, re.M):
            p = os.path.relpath(m.group(1), base)
            if p in out and not out[p]:
                msg = m.group(3)
                if m.group(6):
                    msg += ': ' + m.group(6).strip()
                out[p] = msg
        return out

    def stale(self, classes):
        """True when target/classes lacks the built classes or is older than a source."""
        if not os.path.isdir(os.path.join(classes, 'io', 'sumi')):
            return True
        newest_class = 0
        for d, _, files in os.walk(os.path.join(classes, 'io', 'sumi')):
            for n in files:
                newest_class = max(newest_class, os.path.getmtime(os.path.join(d, n)))
        for sub in ('src/main/java', 'stubs', 'src/main/res'):
            for d, _, files in os.walk(os.path.join(self.root, sub)):
                for n in files:
                    if os.path.getmtime(os.path.join(d, n)) > newest_class:
                        return True

        def has_class(fqn):
            return os.path.exists(os.path.join(classes, *fqn.split('.')) + '.class')
        # a built class without its class file (moved in), or a held one with one (moved out)
        for f in self.ix.built:
            for d in f.top:
                if f.path.endswith('.java') and d.kind in ('class', 'interface', 'enum') and \
                        not has_class(f.pkg + '.' + d.name):
                    return True
        for f in self.ix.held:
            for d in f.top:
                fq = f.pkg + '.' + d.name
                if fq not in self.ix.built_fqn and has_class(fq):
                    return True
        return False

    # ---------------------------------------------------------------- grouping
    def group(self):
        ix = self.ix
        G = collections.OrderedDict((k, []) for k in (
            'screen', 'piece_built', 'copy', 'piece_held', 'compose', 'coroutine', 'kotlin',
            'served', 'listener', 'task', 'view', 'helper', 'model', 'other', 'on_held', 'members', 'compiles'))
        detail = {}
        placed = {}

        def put(f, g, det=''):
            if f.path in placed:
                raise SystemExit('%s is in two groups: %s and %s' % (f.path, placed[f.path], g))
            placed[f.path] = g
            G[g].append(f)
            detail[f.path] = det

        # a note that starts with '+' is said after the computed reason; any other replaces it
        self.notes = {k: v for k, v in data.NOTES.items() if not v.startswith('+')}
        plus = {k: v[1:] for k, v in data.NOTES.items() if v.startswith('+')}
        compose = set('io.sumi.griddiary.' + n for n in data.COMPOSE)
        coroutine = set('io.sumi.griddiary.' + n for n in data.COROUTINE)
        kotlin = set('io.sumi.griddiary.' + n for n in data.KOTLIN)
        for lab in list(data.SCREEN_COPIES) + list(data.COPIES) + list(data.NOTES):
            if lab not in self.by_label:
                self.warnings.append('data names %s, which is not held (dropped)' % lab)
        for table in (data.SCREEN_COPIES, data.COPIES):
            for lab, (bp, why) in table.items():
                if bp.startswith('served:'):
                    if bp[len('served:'):] not in ix.lib:
                        self.warnings.append('data gives %s as the served copy of %s, but the class path '
                                             'lacks it' % (bp, lab))
                elif bp not in self.built_paths:
                    self.warnings.append('data gives %s as the built copy of %s, but it is not built'
                                         % (bp, lab))

        def copy_text(bp, why):
            if bp.startswith('served:'):
                return 'served: %s%s' % (bp[len('served:'):], ', ' + why if why else '')
            return 'built: %s%s' % (self.built_label(bp), ', ' + why if why else '')

        pieces, rest = [], []
        for f in ix.held:
            lab = self.label[f.path]
            note = self.notes.get(lab)
            if f.piece:
                pieces.append(f)
                continue
            kind = self.screen_kind(f)
            if kind:
                if lab in data.SCREEN_COPIES:
                    det = copy_text(*data.SCREEN_COPIES[lab])
                    if note:
                        det += '; ' + note
                else:
                    det = note or self.why_not(f)
                put(f, 'screen', det)
                continue
            if lab in data.COPIES:
                put(f, 'copy', copy_text(*data.COPIES[lab]) + ('; ' + note if note else ''))
                continue
            pre = f.pkg + '.'
            same = [d for d in f.top if pre + d.path in ix.built_fqn]
            if same:
                bf = ix.built_fqn[pre + same[0].path][0][0]
                same_name = self.built_label(bf.path) == self.label[f.path].rsplit('.', 1)[0] or \
                    self.built_label(bf.path) == self.label[f.path]
                put(f, 'copy', ('built under the same name' if same_name else copy_text(bf.path, '')) +
                    ('; ' + note if note else ''))
                continue
            served = [d for d in f.top if pre + d.path in ix.lib]
            if served:
                put(f, 'copy', 'served: %s' % (pre + served[0].path) + ('; ' + note if note else ''))
                continue
            rest.append(f)

        # pieces: with a built class, with a held second copy, or with a held class
        for f in pieces:
            lab = self.label[f.path]
            note = self.notes.get(lab)
            whole = [g for g in self.held_by_fqn.get(f.fqn, []) if not g.piece]
            if whole and placed.get(whole[0].path) in ('copy', 'screen'):
                put(f, placed[whole[0].path], note or 'with %s' % self.label[whole[0].path])
            elif f.fqn in ix.built_fqn:
                put(f, 'piece_built', note or self.lacks(f))
            else:
                put(f, 'piece_held', note or '')

        # the rest by what they lack
        on_held = []
        for f in rest:
            none = set(f.none)
            qual = [n for n in f.none if not n.startswith('io.sumi.griddiary.')]
            note = self.notes.get(self.label[f.path])
            if none & compose or any(n.startswith('androidx.compose') for n in none):
                put(f, 'compose', note or '')
            elif none & coroutine or any(n.startswith(('kotlinx.coroutines', 'kotlin.coroutines')) for n in none):
                put(f, 'coroutine', note or '')
            elif none and none <= kotlin:
                put(f, 'kotlin', note or ', '.join(self.pick_missing(f)))
            elif qual:
                miss = sorted(qual, key=lambda n: (self.users[n], n))[0]
                put(f, 'served', note or miss)
            elif none:
                put(f, self.kind_of(f), note or ', '.join(self.pick_missing(f)))
            else:
                on_held.append(f)

        # files whose names all resolve: those on held files that can't compile, and the rest
        ok = {f.path for f in on_held}
        changed = True
        while changed:
            changed = False
            for f in on_held:
                if f.path in ok and any(g.path not in ok for u in f.held_uses
                                        for g in self.held_by_fqn.get(u, [])):
                    ok.discard(f.path)
                    changed = True
        checked = self.compile_check([f for f in on_held if f.path in ok])
        if checked:
            # a file whose held classes don't compile can't be built either
            bad = {p for p, msg in checked.items() if msg}
            changed = True
            while changed:
                changed = False
                for f in on_held:
                    if f.path in ok and f.path not in bad and any(
                            g.path in bad for u in f.held_uses for g in self.held_by_fqn.get(u, [])):
                        bad.add(f.path)
                        changed = True
        for f in on_held:
            note = self.notes.get(self.label[f.path])
            parked = self.parked_kind(f)
            if f.path not in ok or (checked and f.path in checked and not checked[f.path] and (
                    any(g.path in bad for u in f.held_uses for g in self.held_by_fqn.get(u, [])))):
                held_bad = sorted(u for u in f.held_uses if any(
                    g.path not in ok or (checked and checked.get(g.path) is not None and g.path in bad)
                    for g in self.held_by_fqn.get(u, [])))
                put(f, 'on_held', note or 'on ' + self.short(held_bad[0]))
            elif checked is None or f.kotlin:
                put(f, 'members', note or ('Kotlin, not compile-checked' if f.kotlin else 'not compile-checked'))
            elif checked.get(f.path):
                put(f, 'members', note or '`%s`' % checked[f.path].replace('`', "'"))
            elif parked:
                put(f, 'on_held', note or 'on ' + parked)
            else:
                put(f, 'compiles', note or '')
        missing = [f.path for f in ix.held if f.path not in placed]
        if missing:
            raise SystemExit('held files in no group: %s' % missing)
        for f in ix.held:
            if f.path in self.twice and placed[f.path] not in ('copy', 'screen') and \
                    self.label[f.path] not in data.NOTES:
                namesakes = [b.path for b in self.built_by_name.get(f.stem, [])]
                if namesakes:
                    self.warnings.append('shared/TWICE.md lists %s beside the built %s: say in data.py '
                                         'whether it is a copy' % (f.path, namesakes[0]))
            extra = plus.get(self.label[f.path])
            if extra:
                detail[f.path] = '; '.join(x for x in (detail[f.path], extra) if x)
        self.G, self.detail, self.placed = G, detail, placed
        return G

    def parked_kind(self, f):
        """'X kind N, parked in X.2' where f makes a built multi-kind X with a kind that only its
        held piece has."""
        for m in re.finditer(r'\bnew\s+(\w+)\(\s*(\d+)\s*,', f.text):
            cls, k = m.group(1), m.group(2)
            fq = f.pkg + '.' + cls
            if fq not in self.ix.built_fqn:
                continue
            built = self.ix.built_fqn[fq][0][0].text
            case = r'(\bcase\s+%s\s*:|^\s*%s\s*->)' % (k, k)
            for p in self.ix.by_stem.get(fq, []):
                if p.piece and re.search(case, p.text, re.M) and not re.search(case, built, re.M):
                    return '%s kind %s, parked in %s' % (cls, k, self.label[p.path])
        return ''

    def lacks(self, f):
        miss = self.pick_missing(f, k=2)
        if miss:
            return 'on %s, in no file' % ', '.join(miss)
        if f.held_uses:
            return 'on held %s' % self.short(f.held_uses[0])
        return ''

    KINDS = [
        ('listener', r'(Listeners?|Callbacks?|Handler|Observer|Watcher|Consumer|Subscriber|Receiver|Dispatcher|'
                     r'Action|Click\w*|Callable|Emitter|Sink|Delegate)\d*$'),
        ('task', r'(Task|Runnable|Job|Coroutine|Worker|Executor|Scheduler|Runner|Loader|Continuation|Lambda|'
                 r'Function|Future|Queue|Loop|Thread|Operation|Step|Request|Call|Service|Client|Session)\d*$'),
        ('view', r'(Adapter|Holder|View|Layout|Drawable|Decoration|Decorator|Animator|Animation|Span|Binding|'
                 r'Binder|Painter|Renderer|Dialog|Menu|Popup|Toolbar|Button|Bar|Canvas|Paint|Shape|Image|Icon|'
                 r'Bitmap|Font|Typeface|Widget|Page|Pager|Row|Cell|Item|Text\w*|Style|Theme|Color\w*)\d*$'),
        ('helper', r'(Factory|Provider|Wrapper|Source|Helpers?|Iterator|Serializer|Base|Reader|Encoder|Decoder|'
                   r'Builder|Supplier|Utils?|Mapper|Parser|Compat|Writer|Updater|Interpolator|Tracker|Registry|'
                   r'Proxy|Impl|Converter|Formatter|Collector|Resolver|Controller|Matcher|Fetcher|Stream|'
                   r'Comparator|Predicate|Invoker|Setter|Getter|Manager|Accessor|Adapter\w*)\d*$'),
        ('model', r'(Model|State|Value|Values|Data|Event|Info|Entry|Config|Settings|Options|Params|Key|Keys|'
                  r'Type|Kind|Result|Response|Record|Flags?|Status|Mode|Spec|Token|Id|Ids|Message|Field|'
                  r'Descriptor|Constants?|Defaults\d*|Range|Date|Time\w*|Size|Point|Rect\w*|Pair|Map|List|Set|'
                  r'Array|Node|Tree|Graph|Store|Cache|Table|Query|Filter)\d*$'),
    ]

    def kind_of(self, f):
        for k, rx in self.KINDS:
            if re.search(rx, f.stem):
                return k
        return 'other'

    def built_label(self, path):
        p = path
        if p.startswith('stubs/'):
            return p.rsplit('.', 1)[0]
        p = p.rsplit('.', 1)[0]
        if p.startswith(FLAT):
            return p[len(FLAT):]
        return p

    def why_not(self, f):
        """What a held screen lacks: the classes in no file it uses, and the held classes it stands on."""
        parts = []
        miss = self.pick_missing(f, k=3)
        if miss:
            parts.append(', '.join(miss) + ' in no file')
        sup = [self.short(s) for d in f.top for w, s in self.supers(f, d) if w == 'held']
        if not miss and not sup:
            sup = [self.short(u) for u in f.held_uses[:2]]
        if sup:
            parts.append('on held ' + ', '.join(sup))
        return '; '.join(parts) or 'names all resolve, but it does not compile'

    # ---------------------------------------------------------------- output
    def names(self, files, det=True):
        items = []
        for f in sorted(files, key=lambda f: self.label[f.path].lower()):
            lab = self.label[f.path]
            if os.path.exists(os.path.join(self.root, 'src/main/java', f.path)) and \
                    self.placed.get(f.path) != 'copy':
                raise SystemExit('%s would be named as held, but it is built' % f.path)
            if not os.path.exists(os.path.join(self.root, 'src/unbuilt/java', f.path)):
                raise SystemExit('%s is named but not held' % f.path)
            d = self.detail.get(f.path) if det else ''
            items.append('`%s`%s' % (lab, ' (%s)' % d if d else ''))
        return ', '.join(items)

    def render(self):
        G = self.G
        total = sum(len(v) for v in G.values())
        flat = sum(1 for f in self.ix.held if f.path.startswith(FLAT) and '/' not in f.path[len(FLAT):])
        P = []
        P.append('`src/unbuilt/java` holds, at their package paths, the %d files of the first commit that are '
                 'not in the build (%d of them in the flat package `io/sumi/griddiary`, named here without '
                 'it; `X.2` is a piece of class `X`). Nothing built calls them: the build compiles without '
                 'them. Each stands in one group below, with why it stays; "in no file" means that neither '
                 '`src/main`, `stubs/` nor the class path holds the class. A script (`build/held/group.py --write`) makes this section from the '
                 'tree and checks that every held file is in exactly one group and '
                 'that no built file is named.' % (total, flat))
        S = collections.OrderedDict()
        S['screen'] = ('Screens and handlers (activities, fragments, sheets, workers, providers), each with '
                       'the built class that is its copy (same layout or same job), or, where none is, the '
                       'classes in no file that it needs', True)
        S['piece_built'] = ('Parked kinds and members of built classes: a multi-kind class is built with the '
                            'kinds its jobs need, and its other kinds and members wait here verbatim', True)
        S['copy'] = ('Second copies of built or served classes (shared/TWICE.md, or the same job under '
                     'another name): one copy is built', True)
        S['piece_held'] = ('Pieces of held classes: they wait with their class (several declare another '
                           'type under the same name)', False)
        S['compose'] = ('Compose code: each uses the Compose runtime or ui under other names (the composer '
                        '`ComposeContent` or `ComposerScope`, `ComposableLambda`, `RecomposeScope`, '
                        '`UiModifier`, `Modifier`, `MutableState` and others, in no file) or androidx.compose '
                        'classes; Compose is not on the build\'s class path', True)
        S['coroutine'] = ('Coroutine code (suspend bodies, continuations, launchers and flows): each uses the '
                          'coroutine machinery under other names (`Continuation`, `BaseContinuation`, '
                          '`CoroutineSingletons`, `SuspendLambda`, `CoroutineLauncher`, `FlowCollector` and '
                          'others, in no file)', True)
        S['kotlin'] = ('Lambdas and helpers whose classes in no file are all Kotlin\'s own under other names '
                       '(`UnitValue` for `Unit`, `AbstractLambda` for `Lambda`, `Element2`, '
                       '`ResourceSupplier`, `TwoArgFunction`, `Action` for the function types, `LazyKt`), '
                       'which also need a held class or a member that no file holds: nothing built calls them '
                       '(the Kotlin name each lacks, then what else it needs); those that needed only those names '
                       'pointed at Kotlin\'s classes are built', True)
        S['served'] = ('Code that names classes in outside packages that neither the class path nor '
                       '`stubs/` holds: obfuscated names in served libraries\' packages (such as '
                       '`androidx.fragment.app.throw_` or `io.sentry.android.core.interface_`), the desugared '
                       'JDK\'s `j$.util`, and Play services, Intercom, calendar view and flexmark classes that '
                       'the served versions lack (the class named)', True)
        S['listener'] = ('Listeners, callbacks, handlers and dispatchers whose classes are in no file (one of '
                         'them named): nothing built calls them', True)
        S['task'] = ('Tasks, runnables, lambdas, loaders, requests and clients whose classes are in no file '
                     '(one named): nothing built calls them', True)
        S['view'] = ('Adapters, holders, views, drawables, bindings, renderers and styles whose classes are in '
                     'no file (one named): nothing built calls them', True)
        S['helper'] = ('Factories, providers, wrappers, sources, builders, readers, writers, parsers, '
                       'converters and other helpers whose classes are in no file (one named): nothing built '
                       'calls them', True)
        S['model'] = ('Models, states, values, events, settings, keys, data structures and queries whose '
                      'classes are in no file (one named): nothing built calls them', True)
        S['other'] = ('Other classes (exceptions, constants, utilities and more) whose classes are in no file '
                      '(one named): nothing built calls them',
                      True)
        S['on_held'] = ('Classes whose names all stand in some file, but which stand on held classes that '
                        'can\'t compile, or on a kind that waits in a held piece (the one named)', True)
        S['members'] = ('Classes whose names all stand in some file but which don\'t compile: a built or '
                        'served class of that name is another class, or lacks the member or keeps it from other '
                        'packages (the first compiler error)', True)
        S['compiles'] = ('Classes that compile as they stand, but that nothing calls', False)
        out = ['## Still held (src/unbuilt/java)', '', textwrap.fill(P[0], width=100), '']
        for g, (text, det) in S.items():
            if not G[g]:
                continue
            out.append(textwrap.fill('- %s (%d): %s.' % (text, len(G[g]), self.names(G[g], det)), width=100,
                                     subsequent_indent='  ', break_long_words=False, break_on_hyphens=False))
        if data.TAIL.strip():
            out += ['', textwrap.fill(' '.join(data.TAIL.split()), width=100)]
        body = '\n'.join(out) + '\n'
        return body


def main():
    args = sys.argv[1:]
    write = '--write' in args
    javac = '--no-javac' not in args
    cp_cache = None
    if '--cp-cache' in args:
        cp_cache = args[args.index('--cp-cache') + 1]
    pos = [a for i, a in enumerate(args) if not a.startswith('--') and
           (i == 0 or args[i - 1] != '--cp-cache')]
    root = os.path.abspath(pos[0] if pos else '.')
    g = Grouper(root, javac, cp_cache)
    g.group()
    text = g.render()
    for w in g.warnings:
        print('warning: ' + w, file=sys.stderr)
    counts = ', '.join('%s %d' % (k, len(v)) for k, v in g.G.items())
    print('groups: ' + counts, file=sys.stderr)
    if write:
        path = os.path.join(root, 'README.md')
        readme = open(path).read()
        m = re.search(r'^## Still held.*?(?=^## |\Z)', readme, re.S | re.M)
        if not m:
            raise SystemExit('README has no "## Still held" section')
        readme = readme[:m.start()] + text + ('\n' if m.end() < len(readme) else '') + readme[m.end():]
        open(path, 'w').write(readme)
    else:
        sys.stdout.write(text)


if __name__ == '__main__':
    main()
