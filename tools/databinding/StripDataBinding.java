import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Rewrites the data-binding layouts of a staged res dir (args[0]) in place, as the data-binding
 * compiler does, so that aapt v1 takes them: the first view under <layout> becomes the root, with
 * the xmlns declarations and android:tag="layout/NAME_0"; <data> goes; each other view that has an
 * @{..} or @={..} attribute, or an <include> child, gets android:tag="binding_N" (N = 1.. in
 * document order), and the expressions are dropped (an expression's default= value stays). The
 * hand-written *BindingImpl classes read bindings[N] in that numbering.
 */
public class StripDataBinding {
    public static void main(String[] args) throws Exception {
        // Only layout* folders are rewritten; a path that is not a directory gives null and is
        // skipped.
        File[] dirs = new File(args[0]).listFiles((d, n) -> n.startsWith("layout"));
        for (File dir : dirs == null ? new File[0] : dirs) {
            for (File f : dir.listFiles((d, n) -> n.endsWith(".xml"))) {
                Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f);
                Element layout = doc.getDocumentElement();
                // Files without a <layout> root are plain layouts and stay untouched.
                if (!layout.getTagName().equals("layout")) continue;
                Element root = null;
                // The first child that is not <data> becomes the root; any later one is dropped
                // along with <layout>.
                for (Element e : children(layout)) if (!e.getTagName().equals("data")) root = root == null ? e : root;
                NamedNodeMap attrs = layout.getAttributes();
                for (int i = 0; i < attrs.getLength(); i++) {
                    Attr a = (Attr) attrs.item(i);
                    // Copied so that prefixes such as android: still resolve once <layout> is
                    // gone.
                    if (a.getName().startsWith("xmlns")) root.setAttribute(a.getName(), a.getValue());
                }
                String name = f.getName().replace(".xml", "");
                stripExpressions(root);
                root.setAttribute("android:tag", "layout/" + name + "_0");
                // In an array so the recursive tag calls share one counter; afterwards n[0] is the
                // highest N.
                int[] n = {0};
                for (Element e : children(root)) tag(e, n);
                doc.replaceChild(root, layout);
                TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(f));
                System.out.println("StripDataBinding: " + name + ", binding_1.." + n[0]);
            }
        }
    }

    private static void tag(Element e, int[] n) {
        boolean bound = stripExpressions(e);
        // An <include> makes its parent bound but is never tagged itself.
        for (Element c : children(e)) bound |= c.getTagName().equals("include");
        if (bound && !e.getTagName().equals("include")) e.setAttribute("android:tag", "binding_" + ++n[0]);
        for (Element c : children(e)) tag(c, n);
    }

    /** Drops the expression attributes (keeping a default= value); true if there was one. */
    private static boolean stripExpressions(Element e) {
        boolean found = false;
        NamedNodeMap attrs = e.getAttributes();
        // Backwards, since removing an attribute shifts the later indexes of the live map.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            String v = a.getValue().trim();
            if (!(v.startsWith("@{") || v.startsWith("@={"))) continue;
            found = true;
            int d = v.indexOf("default=");
            // "@{user.name, default=Guest}" becomes "Guest": from after default= up to the closing
            // brace.
            if (d >= 0) a.setValue(v.substring(d + 8, v.length() - 1).trim());
            else e.removeAttribute(a.getName());
        }
        return found;
    }

    private static List<Element> children(Element e) {
        List<Element> list = new ArrayList<>();
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element) list.add((Element) c);
        }
        return list;
    }
}
