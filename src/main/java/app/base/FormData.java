/*
 * Plain mutable record for a form item: ids, type, text fields, flags, an uploaded-file array, and
 * three untyped lists created empty with each instance.
 */
package app.base;

import java.util.ArrayList;

public final class FormData {
    public FileUpload[] options;
    public String status;
    public final ArrayList choices = new ArrayList();
    public final ArrayList answers = new ArrayList();
    public final ArrayList tags = new ArrayList();
    public int id;
    public int type;
    public String url;
    public String description;
    public boolean required;
    public boolean multiple;
    public boolean hidden;
    public String title;
    public String extra;
    public String optionalDeliveryDate;
}
