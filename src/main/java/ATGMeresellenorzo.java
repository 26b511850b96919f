/*
 * Checks typed-in results for six fluid-machinery measurements in a tabbed Swing window; the tab
 * index 0–5 (ÖA, Ve, Vi, Hi, PT, Kav) is also the first index of the parallel Vector<Vector<...>>
 * tables and picks the buttons, loader and Compute_* method. A check button reads measured values
 * and errors into SI units, recomputes reference results with propagated errors, reads the user's
 * results and marks each against a percentage tolerance. A sample button fills in fixed data,
 * copies the references into the result fields and rebuilds its tab. The orifice iteration leaves
 * a coefficient in a shared field that error formulas read.
 */
import static java.lang.Math.PI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * The frame listens to its own twelve buttons and to every editable text field, so each handler
 * must work out which measurement an event concerns: actionPerformed compares the event source
 * with the stored button references, and focusGained takes the selected tab. The per-measurement
 * widget rows are swapped out whenever createPage rebuilds a page. The value and description
 * tables keep their objects and are changed element by element.
 */
class ATGMeresellenorzo extends JFrame implements ActionListener, FocusListener {

    /**
     * Largest accepted relative deviation in percent between a user's value and the reference,
     * used by CheckForm for results and their errors alike and quoted in the info box. With a
     * reference of 32.81 m, an entry of 34.0 deviates 3.63 % and passes, while 35.0 deviates 6.67
     * % and fails.
     */
    private final Double TOLERANCE = 5.0; //%
    /**
     * Gravitational acceleration in m/s², used to turn manometer column heights into pressures and
     * pressures into heads. Compute_Hi, Compute_PT and Compute_Kav do not read it; the last two
     * use fixed coefficients instead.
     */
    private final Double Const_g = 9.81;
    /**
     * Flow-meter coefficient K in Q = K·sqrt(dp), overwritten on every Meroperem pass. Compute_OA
     * and Compute_Vi read it for the dp part of the flow error, so Meroperem must run before that
     * step, or the value left by the previous call (or the initial 0) would be used.
     */
    private Double MP_K = 0.0; //megoldás mentésére iteráció közben
    private Integer meas_id;
    /**
     * Tab order must equal the measurement index: focusGained uses the selected index as meas_id,
     * and the CallLoadSampleData_* methods remove and reinsert a tab at that same index.
     */
    private final JTabbedPane tabbedPane;
    private JPanel panel_OA;
    private JPanel panel_Ve;
    private JPanel panel_Vi;
    private JPanel panel_Hi;
    private JPanel panel_PT;
    private JPanel panel_Kav;
    /**
     * Input row labels, one list per measurement. DefineData sizes DataValue, DataValueError and
     * DataValueRelativeError from these lists, so the number of labels fixes how many input rows
     * each measurement has.
     */
    private Vector<Vector<String>> DataNameString;
    private Vector<Vector<JLabel>> DataNameLabel;
    private Vector<Vector<String>> DataUnitString;
    private Vector<Vector<JLabel>> DataUnitLabel;
    private Vector<Vector<JLabel>> DataUnitLabel2;
    /**
     * Measured inputs in the units the Compute_* formulas expect, set by ReadDataFromForm as the
     * typed value times DataValueToSI, with the sign dropped. createPage divides by the same
     * factor to show them, so 2.93 bar is kept as 293000 Pa and shown again as 2.93.
     */
    private Vector<Vector<Double>> DataValue;
    private Vector<Vector<JTextField>> DataValueTextField;
    /**
     * Input errors, converted with the same per-row factor as their values and likewise stored as
     * magnitudes. The Compute_* methods read each error at the same row position as its value.
     */
    private Vector<Vector<Double>> DataValueError;
    private Vector<Vector<JTextField>> DataValueErrorTextField;
    private Vector<Vector<Double>> DataValueRelativeError;
    private Vector<Vector<JTextField>> DataValueRelativeErrorTextField;
    /**
     * Factor from the displayed unit to the unit the Compute_* formulas expect, per input row:
     * 0.001 for mm, 100000 for bar, 1.0/60 for revolutions per minute. The PT rows all use 1.0, so
     * its formulas work directly in rpm and bar.
     */
    private Vector<Vector<Double>> DataValueToSI;
    /**
     * Decimal places for displaying an input row, shared by the value and its error field. Sample
     * data is rounded with it before being read back.
     */
    private Vector<Vector<Integer>> DataValuePrecision;
    private Vector<Vector<String>> ResultNameString;
    private Vector<Vector<JLabel>> ResultNameLabel;
    private Vector<Vector<String>> ResultUnitString;
    private Vector<Vector<JLabel>> ResultUnitLabel;
    private Vector<Vector<JLabel>> ResultUnitLabel2;
    /**
     * The user's results in display units. ReadResultFromForm sets them as typed with the sign
     * dropped, and a sample loader sets them by copying ResultValue_REF. No factor is ever
     * applied, so they compare directly with the references.
     */
    private Vector<Vector<Double>> ResultValue;
    /**
     * Reference results written by the Compute_* methods already multiplied by ResultValueFromSI.
     * They are therefore in the same display units as the form, and CheckForm compares them
     * without conversion.
     */
    private Vector<Vector<Double>> ResultValue_REF;
    private Vector<Vector<JTextField>> ResultValueTextField;
    /**
     * The user's error for each result, kept in display units like ResultValue and also stored as
     * a magnitude.
     */
    private Vector<Vector<Double>> ResultValueError;
    /**
     * Propagated reference errors, scaled to display units like ResultValue_REF. Some rows are
     * fixed at 0; CheckForm describes how a zero reference compares.
     */
    private Vector<Vector<Double>> ResultValueError_REF;
    private Vector<Vector<JTextField>> ResultValueErrorTextField;
    /**
     * Read-only column that CheckForm fills with OK! or Hiba! for each result row; it starts
     * empty.
     */
    private Vector<Vector<JTextField>> ResultValueIsOKTextField;
    /**
     * Factor from the SI result of a Compute_* method to the displayed unit: 3600 turns m³/s into
     * m³/h, and 60000 turns m³/s into dm³/min. Rows with 1.0 show the value as the formula
     * produced it, in SI or already in percent.
     */
    private Vector<Vector<Double>> ResultValueFromSI;
    /**
     * Decimal places for a result row, shared by the value and its error. createPage and
     * FillTextFields both round with it.
     */
    private Vector<Vector<Integer>> ResultValuePrecision;
    private JLabel DateLabel;
    private Vector<JPanel> panelInfo; //Info panelek
    /**
     * actionPerformed identifies the measurement only by comparing the event source with these
     * references. createPage therefore replaces them whenever it builds a page, and buttons of a
     * discarded page no longer match any branch.
     */
    private JButton ButtonOK_OA, ButtonOK_Ve, ButtonOK_Vi, ButtonOK_Hi, ButtonOK_PT, ButtonOK_Kav;
    private JButton ButtonLoadSampleData_OA, ButtonLoadSampleData_Ve, ButtonLoadSampleData_Vi;
    private JButton ButtonLoadSampleData_Hi, ButtonLoadSampleData_PT, ButtonLoadSampleData_Kav;
    private static final long serialVersionUID = 1L;

    /**
     * Order matters here. DefineData must fill the description and value tables before createPage
     * reads them. Every page must exist before the sample loaders run, because each loader writes
     * into the current text fields, reads them back, and then removes and reinserts its tab by
     * index.
     */
    public ATGMeresellenorzo() {
        setTitle("Áramlástechnikai Gépek mérési eredmények ellenőrzése");
        setSize(600, 400);
        setBackground(Color.gray);
        JPanel topPanel = new JPanel();
        topPanel.setLayout(new BorderLayout());
        getContentPane().add(topPanel);
        DefineData();

        //INFO:: figyelmeztetések
        panelInfo = new Vector<>();
        TitledBorder titleInfo = BorderFactory.createTitledBorder("Info");
        // Each page gets its own info panel because a Swing component can have only one parent;
        // the labels are the same on every panel.
        for (int i = 0; i < 7; i++) {
            panelInfo.add(new JPanel());
            panelInfo.elementAt(i).setBorder(titleInfo);
            panelInfo.elementAt(i).setLayout(new BoxLayout(panelInfo.elementAt(i), BoxLayout.Y_AXIS));
            panelInfo.elementAt(i).add(new JLabel("***Első ellenőrzés előtt 'minta adatsor betöltése' ***"));
            panelInfo.elementAt(i).add(new JLabel("* Módosítva (AB): 2025.05.27. 16:13 (KAV számolás aktualizálva)"));
            panelInfo.elementAt(i).add(new JLabel("* Módosítva (AB): 2022.04.21. 15:40 (PT mérés ampermérő műszerállandója változtatható, számítást nem érint)"));
            panelInfo.elementAt(i).add(new JLabel("* Módosítva: 2018.04.03. 14:29 (PT mérés mértékegységek javítása, számítást nem érint.)"));            panelInfo.elementAt(i).add(new JLabel("* Módosítva: 2018.03.10. 14:00 (Kav mérés H képletének kisebb javítása.)"));
            // Built from TOLERANCE, so the message follows the constant if it changes.
            panelInfo.elementAt(i).add(new JLabel("* A program " + TOLERANCE + "%-os eltérésen belül fogadja el az eredményeket."));
            panelInfo.elementAt(i).add(new JLabel("* Mérőperemes mérésnél a nyomáskülönbség hibájához 1.5% relatív hiba adódik"));
            panelInfo.elementAt(i).add(new JLabel("   a geometriai pontatlanságok miatt (ld. szabvány)!"));
            panelInfo.elementAt(i).add(new JLabel("* Az észrevételeket, hibákat kérjük a hibabejelentes@labor.example címre küldeni."));
        }

        //inicializál
        for (int i = 0; i < 6; i++) this.createPage(i);

        // Tabs are added in index order 0–5, matching the measurement indices. The pages built
        // just before hold the zeros DefineData allocated, so their fields show 0 until the sample
        // loaders below run.
        tabbedPane = new JTabbedPane();
        tabbedPane.addTab("ÖA", panel_OA);
        tabbedPane.addTab("Ve", panel_Ve);
        tabbedPane.addTab("Vi", panel_Vi);
        tabbedPane.addTab("Hi", panel_Hi);
        tabbedPane.addTab("PT", panel_PT);
        tabbedPane.addTab("Kav", panel_Kav);
        topPanel.add(tabbedPane, BorderLayout.CENTER);

        //Set initial data
        this.CallLoadSampleData_PT();
        this.CallLoadSampleData_OA();
        this.CallLoadSampleData_Ve();
        this.CallLoadSampleData_Vi();
        this.CallLoadSampleData_Hi();
        this.CallLoadSampleData_Kav();
    }

    /**
     * Builds the panel for one measurement: date line, info box, input grid, result grid and the
     * two buttons. Only the meas_id entries of the label and field vectors are replaced; the other
     * pages keep the widgets they show. The texts are set from the current stored values.
     */
    public void createPage(int meas_id) {

        // A fresh BorderLayout panel replaces this measurement's previous one. The caller has to
        // put it into tabbedPane, as the constructor and the CallLoadSampleData_* methods do.
        switch (meas_id) {
            case 0:
                this.panel_OA = new JPanel();
                this.panel_OA.setLayout(new BorderLayout());
                break;
            case 1:
                this.panel_Ve = new JPanel();
                this.panel_Ve.setLayout(new BorderLayout());
                break;
            case 2:
                this.panel_Vi = new JPanel();
                this.panel_Vi.setLayout(new BorderLayout());
                break;
            case 3:
                this.panel_Hi = new JPanel();
                this.panel_Hi.setLayout(new BorderLayout());
                break;
            case 4:
                this.panel_PT = new JPanel();
                this.panel_PT.setLayout(new BorderLayout());
                break;
            case 5:
                this.panel_Kav = new JPanel();
                this.panel_Kav.setLayout(new BorderLayout());
                break;
            // An index outside 0–5 only prints here. The vector accesses in replacePage or
            // addFocusListeners then throw ArrayIndexOutOfBoundsException, so no page is built.
            default:
                System.out.println("createPage() -> WTF???");
                break;
        }

        JPanel panelTop = new JPanel();
        this.DateLabel = new JLabel(GetDateString());
        panelTop.add(this.DateLabel);

        JPanel panelInput = new JPanel();
        // Each create* call builds widgets for all six measurements, and replacePage keeps only
        // the meas_id entry; the widgets made for the other five are dropped.
        this.DataNameLabel = this.replacePage(this.DataNameLabel, this.createLabels(DataNameString, SwingConstants.RIGHT), meas_id);
        this.DataUnitLabel = this.replacePage(this.DataUnitLabel, this.createLabels(DataUnitString, SwingConstants.LEFT), meas_id);
        this.DataUnitLabel2 = this.replacePage(this.DataUnitLabel2, this.createLabels(DataUnitString, SwingConstants.LEFT), meas_id);
        // The values passed to createTextFields only set a provisional text. The loop below
        // overwrites it with the stored value converted back to display units and rounded.
        this.DataValueTextField = this.replacePage(this.DataValueTextField, this.createTextFields(DataValue, true), meas_id);
        this.addFocusListeners(DataValueTextField, meas_id); //focus change elkapása
        this.DataValueErrorTextField = this.replacePage(this.DataValueErrorTextField, this.createTextFields(DataValueError, true), meas_id);
        this.addFocusListeners(DataValueErrorTextField, meas_id); //focus change elkapása
        this.DataValueRelativeErrorTextField = this.createTextFields(DataValueError, false);
        panelInput.setLayout(new GridBagLayout());
        TitledBorder titleIn = BorderFactory.createTitledBorder("Közvetlenül mért mennyiségek");
        panelInput.setBorder(titleIn);
        GridBagConstraints cIn = new GridBagConstraints();
        // Each input row fills grid row i with six columns: label, value, unit, the text "hiba:",
        // error, and the unit again. The unit appears through two separate label vectors because
        // one JLabel cannot be added twice.
        for (int i = 0; i < this.DataNameString.elementAt(meas_id).size(); i++) {
            cIn.gridx = 0;
            cIn.gridy = i;
            cIn.weightx = 1;
            cIn.fill = GridBagConstraints.BOTH;
            panelInput.add(this.DataNameLabel.elementAt(meas_id).elementAt(i), cIn);

            cIn.gridx = 1;
            cIn.gridy = i;
            cIn.weightx = 0.4;
            cIn.fill = GridBagConstraints.BOTH;
            // The ÖA pressure is stored as 293000 Pa; dividing by its factor 100000 and rounding
            // to 2 decimals shows 2.93.
            double Value = this.DataValue.elementAt(meas_id).elementAt(i) / this.DataValueToSI.elementAt(meas_id).elementAt(i);
            String tmp = setPrecision(Value, this.DataValuePrecision.elementAt(meas_id).elementAt(i));
            this.DataValueTextField.elementAt(meas_id).elementAt(i).setText(tmp);
            panelInput.add(this.DataValueTextField.elementAt(meas_id).elementAt(i), cIn);

            cIn.gridx = 2;
            cIn.gridy = i;
            cIn.weightx = 0.2;
            cIn.fill = GridBagConstraints.BOTH;
            panelInput.add(this.DataUnitLabel.elementAt(meas_id).elementAt(i), cIn);

            cIn.gridx = 3;
            cIn.gridy = i;
            cIn.weightx = 0.2;
            cIn.fill = GridBagConstraints.BOTH;
            panelInput.add(new JLabel("hiba: ", SwingConstants.RIGHT), cIn);

            cIn.gridx = 4;
            cIn.gridy = i;
            cIn.weightx = 0.4;
            cIn.fill = GridBagConstraints.BOTH;
            // The error is converted with the same factor and precision as its value, so an ÖA dh1
            // error of 0.002 m shows as 2.0 with one decimal.
            Value = this.DataValueError.elementAt(meas_id).elementAt(i) / this.DataValueToSI.elementAt(meas_id).elementAt(i);
            tmp = setPrecision(Value, this.DataValuePrecision.elementAt(meas_id).elementAt(i));
            this.DataValueErrorTextField.elementAt(meas_id).elementAt(i).setText(tmp);
            panelInput.add(this.DataValueErrorTextField.elementAt(meas_id).elementAt(i), cIn);

            cIn.gridx = 5;
            cIn.gridy = i;
            cIn.weightx = 0.2;
            cIn.fill = GridBagConstraints.BOTH;
            panelInput.add(this.DataUnitLabel2.elementAt(meas_id).elementAt(i), cIn);
        }


        JPanel panelOutput = new JPanel();
        // Result widgets are rebuilt the same way. Their values need no conversion because
        // ResultValue is already in display units.
        this.ResultNameLabel = this.replacePage(this.ResultNameLabel, this.createLabels(this.ResultNameString, SwingConstants.RIGHT), meas_id);
        this.ResultUnitLabel = this.replacePage(this.ResultUnitLabel, this.createLabels(this.ResultUnitString, SwingConstants.LEFT), meas_id);
        this.ResultUnitLabel2 = this.replacePage(this.ResultUnitLabel2, this.createLabels(this.ResultUnitString, SwingConstants.LEFT), meas_id);
        this.ResultValueTextField = this.replacePage(this.ResultValueTextField, this.createTextFields(this.ResultValue, true), meas_id);
        this.addFocusListeners(this.ResultValueTextField, meas_id); //fókuszváltás elkapása
        this.ResultValueErrorTextField = this.replacePage(this.ResultValueErrorTextField, this.createTextFields(this.ResultValueError, true), meas_id);
        this.addFocusListeners(this.ResultValueErrorTextField, meas_id);
        // The OK column starts empty and read-only. ResultValueError is passed only to get one
        // field per result row.
        this.ResultValueIsOKTextField = this.replacePage(this.ResultValueIsOKTextField, this.createTextFields(this.ResultValueError, false, ""), meas_id);
        panelOutput.setLayout(new GridBagLayout());
        TitledBorder titleOut = BorderFactory.createTitledBorder("Számított mennyiségek");
        panelOutput.setBorder(titleOut);
        GridBagConstraints cOut = new GridBagConstraints();
        // Result rows use seven columns, and the last holds the OK!/Hiba! field that CheckForm
        // fills. The value and error columns get weight 0.2 here, against 0.4 in the input grid.
        for (int i = 0; i < this.ResultNameString.elementAt(meas_id).size(); i++) {
            cOut.gridx = 0;
            cOut.gridy = i;
            cOut.weightx = 1;
            cOut.fill = GridBagConstraints.BOTH;
            panelOutput.add(this.ResultNameLabel.elementAt(meas_id).elementAt(i), cOut);

            cOut.gridx = 1;
            cOut.gridy = i;
            cOut.weightx = 0.2;
            cOut.fill = GridBagConstraints.BOTH;
            double Value = this.ResultValue.elementAt(meas_id).elementAt(i);
            String tmp = setPrecision(Value, this.ResultValuePrecision.elementAt(meas_id).elementAt(i));
            this.ResultValueTextField.elementAt(meas_id).elementAt(i).setText(tmp);
            panelOutput.add(this.ResultValueTextField.elementAt(meas_id).elementAt(i), cOut);

            cOut.gridx = 2;
            cOut.gridy = i;
            cOut.weightx = 0.2;
            cOut.fill = GridBagConstraints.BOTH;
            panelOutput.add(this.ResultUnitLabel.elementAt(meas_id).elementAt(i), cOut);

            cOut.gridx = 3;
            cOut.gridy = i;
            cOut.weightx = 0.2;
            cOut.fill = GridBagConstraints.BOTH;
            panelOutput.add(new JLabel("hiba: ", SwingConstants.RIGHT), cOut);

            cOut.gridx = 4;
            cOut.gridy = i;
            cOut.weightx = 0.2;
            cOut.fill = GridBagConstraints.BOTH;
            Value = this.ResultValueError.elementAt(meas_id).elementAt(i);
            tmp = setPrecision(Value, this.ResultValuePrecision.elementAt(meas_id).elementAt(i));
            this.ResultValueErrorTextField.elementAt(meas_id).elementAt(i).setText(tmp);
            panelOutput.add(this.ResultValueErrorTextField.elementAt(meas_id).elementAt(i), cOut);

            cOut.gridx = 5;
            cOut.gridy = i;
            cOut.weightx = 0.2;
            cOut.fill = GridBagConstraints.BOTH;
            panelOutput.add(this.ResultUnitLabel2.elementAt(meas_id).elementAt(i), cOut);

            cOut.gridx = 6;
            cOut.gridy = i;
            cOut.weightx = 0.2;
            cOut.fill = GridBagConstraints.BOTH;
            panelOutput.add(this.ResultValueIsOKTextField.elementAt(meas_id).elementAt(i), cOut);
        }

        JPanel panelButtons = new JPanel();

        // New buttons replace the stored references each time a page is built. The old page's
        // buttons leave with its panel and no longer match any branch of actionPerformed.
        switch (meas_id) {
            case 0:
                this.ButtonOK_OA = new JButton("Ellenőrzés!");
                this.ButtonOK_OA.addActionListener(this);
                this.ButtonLoadSampleData_OA = new JButton("Minta adatsor betöltése");
                this.ButtonLoadSampleData_OA.addActionListener(this);
                panelButtons.add(this.ButtonOK_OA);
                panelButtons.add(this.ButtonLoadSampleData_OA);
                break;
            case 1:
                this.ButtonOK_Ve = new JButton("Ellenőrzés!");
                this.ButtonOK_Ve.addActionListener(this);
                this.ButtonLoadSampleData_Ve = new JButton("Minta adatsor betöltése");
                this.ButtonLoadSampleData_Ve.addActionListener(this);
                panelButtons.add(this.ButtonOK_Ve);
                panelButtons.add(this.ButtonLoadSampleData_Ve);
                break;
            case 2:
                this.ButtonOK_Vi = new JButton("Ellenőrzés!");
                this.ButtonOK_Vi.addActionListener(this);
                this.ButtonLoadSampleData_Vi = new JButton("Minta adatsor betöltése");
                this.ButtonLoadSampleData_Vi.addActionListener(this);
                panelButtons.add(this.ButtonOK_Vi);
                panelButtons.add(this.ButtonLoadSampleData_Vi);
                break;
            case 3:
                this.ButtonOK_Hi = new JButton("Ellenőrzés!");
                this.ButtonOK_Hi.addActionListener(this);
                this.ButtonLoadSampleData_Hi = new JButton("Minta adatsor betöltése");
                this.ButtonLoadSampleData_Hi.addActionListener(this);
                panelButtons.add(this.ButtonOK_Hi);
                panelButtons.add(this.ButtonLoadSampleData_Hi);
                break;
            case 4:
                this.ButtonOK_PT = new JButton("Ellenőrzés!");
                this.ButtonOK_PT.addActionListener(this);
                this.ButtonLoadSampleData_PT = new JButton("Minta adatsor betöltése");
                this.ButtonLoadSampleData_PT.addActionListener(this);
                panelButtons.add(this.ButtonOK_PT);
                panelButtons.add(this.ButtonLoadSampleData_PT);
                break;
            case 5:
                this.ButtonOK_Kav = new JButton("Ellenőrzés!");
                this.ButtonOK_Kav.addActionListener(this);
                this.ButtonLoadSampleData_Kav = new JButton("Minta adatsor betöltése");
                this.ButtonLoadSampleData_Kav.addActionListener(this);
                panelButtons.add(this.ButtonOK_Kav);
                panelButtons.add(this.ButtonLoadSampleData_Kav);
                break;
            default:
                System.out.println("WTF?????");
                break;
        }

        // Info, inputs and results are stacked vertically in the centre, with the date line above
        // them and the buttons below.
        JPanel panelData = new JPanel();
        panelData.setLayout(new BoxLayout(panelData, BoxLayout.Y_AXIS));
        panelData.add(this.panelInfo.elementAt(meas_id));
        panelData.add(panelInput);
        panelData.add(panelOutput);

        switch (meas_id) {
            case 0:
                this.panel_OA.add(panelTop, BorderLayout.PAGE_START);
                this.panel_OA.add(panelData, BorderLayout.CENTER);
                this.panel_OA.add(panelButtons, BorderLayout.PAGE_END);
                break;
            case 1:
                this.panel_Ve.add(panelTop, BorderLayout.PAGE_START);
                this.panel_Ve.add(panelData, BorderLayout.CENTER);
                this.panel_Ve.add(panelButtons, BorderLayout.PAGE_END);
                break;
            case 2:
                this.panel_Vi.add(panelTop, BorderLayout.PAGE_START);
                this.panel_Vi.add(panelData, BorderLayout.CENTER);
                this.panel_Vi.add(panelButtons, BorderLayout.PAGE_END);
                break;
            case 3:
                this.panel_Hi.add(panelTop, BorderLayout.PAGE_START);
                this.panel_Hi.add(panelData, BorderLayout.CENTER);
                this.panel_Hi.add(panelButtons, BorderLayout.PAGE_END);
                break;
            case 4:
                this.panel_PT.add(panelTop, BorderLayout.PAGE_START);
                this.panel_PT.add(panelData, BorderLayout.CENTER);
                this.panel_PT.add(panelButtons, BorderLayout.PAGE_END);
                break;
            case 5:
                this.panel_Kav.add(panelTop, BorderLayout.PAGE_START);
                this.panel_Kav.add(panelData, BorderLayout.CENTER);
                this.panel_Kav.add(panelButtons, BorderLayout.PAGE_END);
                break;
            default:
                System.out.println("createPage() -> WTF???");
                break;
        }
    }

    //---------------------------------------------
    private void addFocusListeners(Vector<Vector<JTextField>> TextField, int meas_id) {
        // Registers this frame for focus events on every field of the page being built, so
        // focusGained can clear the red/green colouring.
        for (int j = 0; j < TextField.elementAt(meas_id).size(); j++)
            TextField.elementAt(meas_id).elementAt(j).addFocusListener(this);
    }

    //---------------------------------------------
    private <T> Vector<Vector<T>> replacePage(Vector<Vector<T>> old, Vector<Vector<T>> created, int meas_id) {
        // The first page built takes all new widgets; later builds replace only meas_id's, so the
        // other pages keep the fields they show.
        if (old == null) return created;
        // Replacing in place keeps the same outer vector object in the field, so later accesses
        // through that field reach the new widgets for meas_id.
        old.set(meas_id, created.elementAt(meas_id));
        return old;
    }

    //---------------------------------------------
    private Vector<Vector<JLabel>> createLabels(Vector<Vector<String>> names, int align) {
        // Builds one JLabel per name for every measurement, keeping the [measurement][row] shape
        // so replacePage can take out a single measurement's row.
        Vector<Vector<JLabel>> Labels = new Vector<>();
        for (int i = 0; i < names.size(); i++) {
            Labels.add(new Vector<>());
            for (int j = 0; j < names.elementAt(i).size(); j++)
                Labels.elementAt(i).add(new JLabel(names.elementAt(i).elementAt(j), align));
        }
        return Labels;
    }

    //---------------------------------------------
    private Vector<Vector<JTextField>> createTextFields(Vector<Vector<Double>> values, boolean is_editable) {
        // Builds one field per value, with the value's Double.toString as text, in the same
        // [measurement][row] shape as values. The flag separates editable input and result fields
        // from read-only ones.
        Vector<Vector<JTextField>> TextFields = new Vector<>();
        for (int i = 0; i < values.size(); i++) {
            TextFields.add(new Vector<>());
            for (int j = 0; j < values.elementAt(i).size(); j++) {
                JTextField tmp = new JTextField(Double.toString(values.elementAt(i).elementAt(j)));
                tmp.setEditable(is_editable);
                TextFields.elementAt(i).add(tmp);
            }
        }
        return TextFields;
    }

    //---------------------------------------------
    private Vector<Vector<JTextField>> createTextFields(Vector<Vector<Double>> values, boolean is_editable, String ini) {
        // Same shape as the other overload, but every field gets the fixed text ini; values
        // supplies only the row counts. It is used for the initially empty OK column.
        Vector<Vector<JTextField>> TextFields = new Vector<>();
        for (int i = 0; i < values.size(); i++) {
            TextFields.add(new Vector<>());
            for (int j = 0; j < values.elementAt(i).size(); j++) {
                JTextField tmp = new JTextField(ini);
                tmp.setEditable(is_editable);
                TextFields.elementAt(i).add(tmp);
            }
        }
        return TextFields;
    }

    //---------------------------------------------
    private void DefineData() {

        //alap adatStruktúra
        this.DataNameString = new Vector<>();
        // Only containers are created here. AddDataStrings then appends the names, units, factors
        // and precisions, and the loops below size the value tables to match, one 0.0 per
        // described row.
        this.DataValue = new Vector<>();
        this.DataUnitString = new Vector<>();
        this.DataValueError = new Vector<>();
        this.DataValueRelativeError = new Vector<>();
        this.DataValueToSI = new Vector<>();
        this.DataValuePrecision = new Vector<>();

        //Az eredmények adatszerkezetei
        this.ResultNameString = new Vector<>();
        this.ResultValue = new Vector<>();
        this.ResultValue_REF = new Vector<>();
        this.ResultUnitString = new Vector<>();
        this.ResultValueError = new Vector<>();
        this.ResultValueError_REF = new Vector<>();
        this.ResultValueFromSI = new Vector<>();
        this.ResultValuePrecision = new Vector<>();

        //egyes mérésekre szükséges adatok feltöltése
        for (int i = 0; i < 6; i++) this.AddDataStrings(i);

        //Az input adatok allokálása
        for (int i = 0; i < this.DataNameString.size(); i++) {
            // Input values and errors start at 0.0, one per input label, so a page built before
            // any sample load shows zeros.
            this.DataValue.add(new Vector<Double>());
            this.DataValueError.add(new Vector<Double>());
            this.DataValueRelativeError.add(new Vector<Double>());
            for (int j = 0; j < this.DataNameString.elementAt(i).size(); j++) {
                this.DataValue.elementAt(i).add(0.0);
                this.DataValueError.elementAt(i).add(0.0);
                this.DataValueRelativeError.elementAt(i).add(0.0);
            }
        }

        //Az eredmények adat vagy leírás feltöltése
        for (int i = 0; i < this.ResultNameString.size(); i++) {
            // The reference vectors must be sized here, because the Compute_* methods only
            // overwrite existing positions with Vector.set, which throws
            // ArrayIndexOutOfBoundsException for a missing row.
            this.ResultValue.add(new Vector<Double>());
            this.ResultValueError.add(new Vector<Double>());
            this.ResultValue_REF.add(new Vector<Double>());
            this.ResultValueError_REF.add(new Vector<Double>());
            for (int j = 0; j < this.ResultNameString.elementAt(i).size(); j++) {
                this.ResultValue.elementAt(i).add(0.0);
                this.ResultValueError.elementAt(i).add(0.0);
                this.ResultValue_REF.elementAt(i).add(0.0);
                this.ResultValueError_REF.elementAt(i).add(0.0);
            }
        }

    }

    //---------------------------------------------
    //bevitt értékek ellenőrzése
    private void CheckForm(int meas_id) {
        // Compares each result and its error with the references from the last Compute_* call, so
        // it must run after Compute_* and ReadResultFromForm for the same measurement. A row shows
        // OK! only when both deviations stay within TOLERANCE.
        System.out.println("\n==> CheckForm()\n");
        for (int i = 0; i < this.ResultValue.elementAt(meas_id).size(); i++) {
            boolean isOK = true;
            double in_val = this.ResultValue.elementAt(meas_id).elementAt(i);
            double ref_val = this.ResultValue_REF.elementAt(meas_id).elementAt(i);
            // Deviation is relative to the reference, in percent. With a reference of 0, a nonzero
            // entry gives Infinity, which fails. An entry of 0 gives NaN, which passes because
            // every comparison with NaN is false. Several error references are fixed at 0.
            double err = Math.abs(in_val - ref_val) / ref_val * 100;
            if (err > TOLERANCE) {
                ResultValueTextField.elementAt(meas_id).elementAt(i).setBackground(Color.RED);
                isOK = false;
            } else ResultValueTextField.elementAt(meas_id).elementAt(i).setBackground(Color.GREEN);
            System.out.println(this.ResultNameString.elementAt(meas_id).elementAt(i) + "\t-> user: " + in_val + ", pontos: " + ref_val + ", elteres: " + err + "%");

            in_val = this.ResultValueError.elementAt(meas_id).elementAt(i);
            ref_val = this.ResultValueError_REF.elementAt(meas_id).elementAt(i);
            err = Math.abs(in_val - ref_val) / ref_val * 100;
            if (err > TOLERANCE) {
                this.ResultValueErrorTextField.elementAt(meas_id).elementAt(i).setBackground(Color.RED);
                isOK = false;
            } else this.ResultValueErrorTextField.elementAt(meas_id).elementAt(i).setBackground(Color.GREEN);
            System.out.println("hiba: " + this.ResultNameString.elementAt(meas_id).elementAt(i) + "\t -> user: " + in_val + ", pontos: " + ref_val + ", elteres: " + err + "%");

            if (isOK) this.ResultValueIsOKTextField.elementAt(meas_id).elementAt(i).setText("OK!");
            else this.ResultValueIsOKTextField.elementAt(meas_id).elementAt(i).setText("Hiba!");
        }

    }

    /**
     * Recomputes the ÖA references from DataValue, which ReadDataFromForm must already have filled
     * in SI units. Flow comes from the orifice through Meroperem; head comes from the suction
     * manometer, the pressure gauge and the gauge height; then useful power, input power and
     * efficiency follow. Each error is the root of summed squared partial terms. All results go to
     * ResultValue_REF and ResultValueError_REF in display units, in AddDataStrings' row order.
     */
    private void Compute_OA(int meas_id) {

        //konstansok
        double dpipe = 0.072; //csőátmérő [m]
        double dmp = 0.052; //mérőperem átmérő [m]
        double ro_viz = 1000; //[kg/m^3]
        double nu_viz = 0.000001; //víz kinematikai viszkozitása [m^2/s]
        double ro_Hg = 13600; //higany sűrűsége [kg/m^3]

        //mérési adatok (SI-ben)
        double pBM = DataValue.elementAt(meas_id).elementAt(0); //[Pa]
        double dh1 = DataValue.elementAt(meas_id).elementAt(1); //[m]
        double dh2 = DataValue.elementAt(meas_id).elementAt(2); //[m]
        double n = DataValue.elementAt(meas_id).elementAt(3); //[1/s]
        double Pleolv = DataValue.elementAt(meas_id).elementAt(4); //[osztás]
        double Cw = DataValue.elementAt(meas_id).elementAt(5);
        double zBmz0 = DataValue.elementAt(meas_id).elementAt(6); //[m]

        //hibák
        double E_pBM = DataValueError.elementAt(meas_id).elementAt(0);
        double E_dh1 = DataValueError.elementAt(meas_id).elementAt(1);
        double E_dh2 = DataValueError.elementAt(meas_id).elementAt(2);
        double E_Pleolv = DataValueError.elementAt(meas_id).elementAt(4);

        System.out.println("\n==> Compute_OA()\n");
        System.out.println(" pBM     = " + pBM / 100000 + " bar");
        System.out.println(" dh1     = " + dh1 * 1000 + " mm");
        System.out.println(" dh2     = " + dh2 * 1000 + " mm");
        System.out.println(" n       = " + n * 60 + " f/perc");
        System.out.println(" Pleolv  = " + Pleolv + " W");
        System.out.println(" Cw      = " + Cw + " -");

        //mérőperem adatainak számítása dh2-ből (MP_K-t és Q-t frissíti)
        double dp_mp = Math.abs(dh2) * (ro_Hg - ro_viz) * Const_g;
        // Mercury-over-water manometer: dp = |dh2|·(13600 − 1000)·g, so the sample 106 mm gives
        // 0.106·12600·9.81 ≈ 13102 Pa. Meroperem returns Q for that dp and leaves MP_K set for
        // E_Q_1 below.
        double Q = Meroperem(dp_mp, dpipe, dmp, nu_viz, ro_viz);
        // Cmp and alfa are evaluated once more from the converged Q, with Re = velocity·dpipe/nu,
        // to report alfa as a result.
        double Cmp = Stolz(dmp / dpipe, Q / (dpipe * dpipe * PI / 4) * dpipe / nu_viz); //C(Re, beta)
        double alfa = Cmp / Math.sqrt(1 - Math.pow(dmp / dpipe, 4)); //alfa

        //szállítómagasság számítása dh1-ből
        double H = Math.abs(dh1) * ro_Hg / ro_viz + pBM / ro_viz / Const_g + zBmz0;

        //teljesítmények és hatásfok
        double Ph = ro_viz * Const_g * H * Q;
        // Sample: H = 0.096·13.6 + 293000/1000/9.81 + 1.64 ≈ 1.31 + 29.87 + 1.64 = 32.81 m. Input
        // power is the reading times the instrument constant, 600·8 = 4800 W, and eta is in
        // percent.
        double Pbe = Cw * Pleolv;
        double eta = Ph / Pbe * 100; //%-ban

        System.out.println(" Cd   = " + Cmp);
        System.out.println(" Q    = " + Q + " m3/s = " + Q * 3600 + "m3/h, v = " + Q / (dpipe * dpipe * PI / 4));
        System.out.println(" H    = " + H + " m");
        System.out.println(" Ph   = " + Ph + " W");
        System.out.println(" Pbe  = " + Pbe + " W");
        System.out.println(" eta  = " + eta + " %");

        //hibaszámítás, Q különböző komponensei
        double E_dp_mp = (ro_Hg - ro_viz) * Const_g * E_dh2;
        // Derivative of Q = MP_K·sqrt(dp) with respect to dp, times the dp error obtained from the
        // manometer reading's error.
        double E_Q_1 = MP_K * 0.5 / Math.pow(dp_mp, 0.5) * E_dp_mp;
        double E_Q_2 = 0.015 * Q; //1.5% a geometriai pontatlanságok miatt
        // The reading's error and the fixed 1.5 % term are treated as independent, so they add in
        // quadrature; the later errors combine the same way.
        double E_Q = Math.sqrt(E_Q_1 * E_Q_1 + E_Q_2 * E_Q_2);

        //alfa hibáját most elhanyagoljuk
        double E_alfa = 0; //(E_beta nem szokott lenni)

        //H hibája
        double E_H = Math.pow(Math.pow(ro_Hg / ro_viz * E_dh1, 2.0) + Math.pow(1.0 / ro_viz / Const_g * E_pBM, 2.0), 0.5);
        // E_H takes the partials of H: 13.6 per metre of dh1 and 1/(ρg) per pascal of pBM. Sample
        // errors of 0.002 m and 10000 Pa give sqrt(0.0272² + 1.019²) ≈ 1.02 m.
        System.out.println("---- E_H = (" + ro_Hg / ro_viz * E_dh1 + "^2+" + ((1.0 / ro_viz / Const_g) * E_pBM) + "^2)=" + E_H);

        //Ph hibája
        double K1 = (ro_viz * Const_g);
        // Ph = ρ·g·H·Q, so its partials are ρgQ for H and ρgH for Q. The Pbe error then takes Cw
        // as exact (8·10 = 80 W in the sample), and eta's error uses 1/Pbe and Ph/Pbe², times 100.
        double E_Ph = Math.pow(Math.pow(K1 * Q * E_H, 2.0) + Math.pow(K1 * H * E_Q, 2.0), 0.5);

        //Pbe hibája
        double E_Pbe = Cw * E_Pleolv;

        //hatásfok hibája
        double E_eta = Math.pow(Math.pow((1 / Pbe * E_Ph), 2.0) + Math.pow((Ph / Pbe / Pbe * E_Pbe), 2.0), 0.5) * 100; //% !

        //eredmények összehasonlításra
        this.ResultValue_REF.elementAt(meas_id).set(0, alfa * this.ResultValueFromSI.elementAt(meas_id).elementAt(0));
        // Each reference is multiplied by its row's ResultValueFromSI. Q goes from m³/s to m³/h
        // through 3600, and the other ÖA rows keep factor 1.0.
        this.ResultValue_REF.elementAt(meas_id).set(1, Q * this.ResultValueFromSI.elementAt(meas_id).elementAt(1));
        this.ResultValue_REF.elementAt(meas_id).set(2, H * this.ResultValueFromSI.elementAt(meas_id).elementAt(2));
        this.ResultValue_REF.elementAt(meas_id).set(3, Pbe * this.ResultValueFromSI.elementAt(meas_id).elementAt(3));
        this.ResultValue_REF.elementAt(meas_id).set(4, Ph * this.ResultValueFromSI.elementAt(meas_id).elementAt(4));
        this.ResultValue_REF.elementAt(meas_id).set(5, eta * this.ResultValueFromSI.elementAt(meas_id).elementAt(5));

        // alfa's reference error is 0, so that row's error field passes only when the user enters
        // 0 (see CheckForm).
        this.ResultValueError_REF.elementAt(meas_id).set(0, E_alfa * this.ResultValueFromSI.elementAt(meas_id).elementAt(0));
        this.ResultValueError_REF.elementAt(meas_id).set(1, E_Q * this.ResultValueFromSI.elementAt(meas_id).elementAt(1));
        this.ResultValueError_REF.elementAt(meas_id).set(2, E_H * this.ResultValueFromSI.elementAt(meas_id).elementAt(2));
        this.ResultValueError_REF.elementAt(meas_id).set(3, E_Pbe * this.ResultValueFromSI.elementAt(meas_id).elementAt(3));
        this.ResultValueError_REF.elementAt(meas_id).set(4, E_Ph * this.ResultValueFromSI.elementAt(meas_id).elementAt(4));
        this.ResultValueError_REF.elementAt(meas_id).set(5, E_eta * this.ResultValueFromSI.elementAt(meas_id).elementAt(5));

    } //COMPUTE_OA

    /**
     * Recomputes the Ve references from SI inputs: air flow through an orifice with a fixed
     * coefficient 0.60 and expansion factor 1 (no iteration, unlike ÖA and Vi), then static and
     * total pressure rise, useful power and efficiency.
     */
    private void Compute_Ve(int meas_id) {

        //konstansok
        double Ds = 0.378; //m
        double Dn = 0.400;
        double dmp = 0.300;
        double atf = 0.60;
        double exp = 1;
        double ro_viz = 1000; //víz!

        //mérési adatok
        double dh_mp = this.DataValue.elementAt(meas_id).elementAt(0);
        double dp_sn = this.DataValue.elementAt(meas_id).elementAt(1);
        double Pbe = this.DataValue.elementAt(meas_id).elementAt(2);
        double ro_lev = this.DataValue.elementAt(meas_id).elementAt(3);
        //hibák
        double E_dh_mp = this.DataValueError.elementAt(meas_id).elementAt(0);
        double E_dp_sn = this.DataValueError.elementAt(meas_id).elementAt(1);
        double E_Pbe = this.DataValueError.elementAt(meas_id).elementAt(2);

        System.out.println("\n==> Compute_Ve()\n");
        System.out.println(" dh_mp  = " + dh_mp * 1000 + " mm");
        System.out.println(" dp_sn  = " + dp_sn + " Pa");
        System.out.println(" Pbe    = " + Pbe + " kW");
        System.out.println(" ro_lev = " + ro_lev + " kg/m^3" + "\n------------------");

        //fan adatainak számítása
        double dp_mp = Math.abs(dh_mp) * ro_viz * Const_g;
        // Water manometer: the sample 46 mm gives dp = 0.046·1000·9.81 ≈ 451.3 Pa. The flow
        // constant is 0.60·1·(0.3²·π/4)·sqrt(2/1.19) ≈ 0.05498, so Q ≈ 0.05498·sqrt(451.3) ≈ 1.168
        // m³/s.
        double Q_konst = atf * exp * (dmp * dmp * PI / 4) * Math.sqrt(2 / ro_lev);
        double Q = Q_konst * Math.sqrt(dp_mp);

        double dp_ns = Math.abs(dp_sn);
        double Cs = Q / (Ds * Ds * PI / 4);
        // The manometer reading minus the dynamic pressure ρ·Cs²/2 in the Ds section gives the
        // static rise. Adding ρ·Cn²/2 of the Dn section then gives the total rise dp_o.
        double dp_st = dp_ns - ro_lev * Cs * Cs / 2;

        double Cn = Q / (Dn * Dn * PI / 4);
        double dp_o = dp_st + ro_lev * Cn * Cn / 2;

        //teljesítmények és hatásfok
        double Ph = dp_o * Q;
        // Useful power is total pressure rise times flow. Pbe is in watts because its row factor
        // 1000 turns the typed 1.73 kW into 1730 W, and eta comes out in percent.
        double eta = Ph / Pbe * 100; //%-ban

        System.out.println(" dh_mp   = " + dh_mp + " m ");
        System.out.println(" dp_mp   = " + dp_mp + " Pa ");
        System.out.println(" Q     = " + Q + " m3/s = " + Q * 3600 + "m3/h");
        System.out.println(" Cs    = " + Cs + " m/s");
        System.out.println(" Cn    = " + Cn + " m/s");
        System.out.println(" dp_st = " + dp_st + " Pa");
        System.out.println(" dp_o  = " + dp_o + " Pa");
        System.out.println(" Ph    = " + Ph + " W");
        System.out.println(" eta   = " + eta + " %");

        //hibaszámítás, Q különböző komponensei
        double E_dp_mp = ro_viz * Const_g * E_dh_mp;
        // Derivative of Q = Q_konst·sqrt(dp_mp) with respect to dp_mp, times the dp error from the
        // manometer reading.
        double E_Q_1 = Q_konst * 0.5 / Math.sqrt(dp_mp) * E_dp_mp;
        double E_Q_2 = 0.015 * Q; //1.5% a geometriai pontatlanságok miatt
        double E_Q = Math.sqrt(E_Q_1 * E_Q_1 + E_Q_2 * E_Q_2);

        //sebességek és nyomáskülönbségek hibái
        double E_Cs = 1 / (Ds * Ds * PI / 4) * E_Q;
        double E_Cn = 1 / (Dn * Dn * PI / 4) * E_Q;
        // A velocity's error is E_Q divided by the section area. Since d(ρC²/2)/dC = ρC, each
        // dynamic-pressure term adds ρ·C·E_C in quadrature to the pressure error it builds on.
        double E_dp_st = Math.pow(Math.pow(E_dp_sn, 2) + Math.pow(ro_lev * Cs * E_Cs, 2), 0.5);
        double E_dp_o = Math.pow(Math.pow(E_dp_st, 2) + Math.pow(ro_lev * Cn * E_Cn, 2), 0.5);

        //Ph hibája
        double E_Ph = Math.pow(Math.pow(Q * E_dp_o, 2) + Math.pow(dp_o * E_Q, 2), 0.5);

        //hatásfok hibája
        double E_eta = Math.pow(Math.pow((1 / Pbe * E_Ph), 2) + Math.pow((Ph / Pbe / Pbe * E_Pbe), 2), 0.5) * 100; //% !

        //eredmények összehasonlításra
        this.ResultValue_REF.elementAt(meas_id).set(0, Q * this.ResultValueFromSI.elementAt(meas_id).elementAt(0));
        this.ResultValue_REF.elementAt(meas_id).set(1, dp_st * this.ResultValueFromSI.elementAt(meas_id).elementAt(1));
        this.ResultValue_REF.elementAt(meas_id).set(2, dp_o * this.ResultValueFromSI.elementAt(meas_id).elementAt(2));
        this.ResultValue_REF.elementAt(meas_id).set(3, Ph * this.ResultValueFromSI.elementAt(meas_id).elementAt(3));
        this.ResultValue_REF.elementAt(meas_id).set(4, eta * this.ResultValueFromSI.elementAt(meas_id).elementAt(4));

        this.ResultValueError_REF.elementAt(meas_id).set(0, E_Q * this.ResultValueFromSI.elementAt(meas_id).elementAt(0));
        this.ResultValueError_REF.elementAt(meas_id).set(1, E_dp_st * this.ResultValueFromSI.elementAt(meas_id).elementAt(1));
        this.ResultValueError_REF.elementAt(meas_id).set(2, E_dp_o * this.ResultValueFromSI.elementAt(meas_id).elementAt(2));
        this.ResultValueError_REF.elementAt(meas_id).set(3, E_Ph * this.ResultValueFromSI.elementAt(meas_id).elementAt(3));
        this.ResultValueError_REF.elementAt(meas_id).set(4, E_eta * this.ResultValueFromSI.elementAt(meas_id).elementAt(4));
    } //COMPUTE_VE

    /**
     * Recomputes the Hi references. Flow comes from the level rise in the measuring tank over a
     * timed interval, geometric flow from displacement times speed, and their ratio gives the
     * volumetric efficiency. Useful power dp·Q and efficiency against input power follow.
     */
    private void Compute_Hi(int meas_id) {
        //mérési adatok
        double alfa = 0.05227; //mérőedény állandó együttható (Q-hoz)
        double Vg = 8.25e-6; //m3 (geometriai kiszorítás)
        double dh = this.DataValue.elementAt(meas_id).elementAt(0);       //m
        double dt = this.DataValue.elementAt(meas_id).elementAt(1);       //s
        double dp = this.DataValue.elementAt(meas_id).elementAt(2);       //Pa
        double n = this.DataValue.elementAt(meas_id).elementAt(3);        //1/s
        double Pbe = this.DataValue.elementAt(meas_id).elementAt(4);      //W
        //hibák
        double E_dh = this.DataValueError.elementAt(meas_id).elementAt(0);
        double E_dt = this.DataValueError.elementAt(meas_id).elementAt(1);
        double E_dp = this.DataValueError.elementAt(meas_id).elementAt(2);
        double E_n = this.DataValueError.elementAt(meas_id).elementAt(3);
        double E_Pbe = this.DataValueError.elementAt(meas_id).elementAt(4);

        System.out.println("\n==> Compute_Hi()\n");
        System.out.println(" dh  = " + dh * 1000 + " mm");
        System.out.println(" dt  = " + dt + " s");
        System.out.println(" dp  = " + dp / 1e5 + " bar");
        System.out.println(" n   = " + n * 60 + " 1/min");
        System.out.println(" Pbe = " + Pbe / 1000 + " kW");

        //értékelés: szállítószám (Q), geometr. szállít-szám (Qg), volum.hatásfok
        double Q_dm3 = alfa * (dh * 1000) / dt;							//dm3/s
        // Sample: 0.05227·200/53.9 ≈ 0.1940 dm³/s, i.e. 1.940e-4 m³/s, shown ×60000 as ≈ 11.64
        // dm³/min.
        double Q = Q_dm3 / 1000;										//m^3/s
        // n is in 1/s here (row factor 1/60), so 1490 rpm gives 8.25e-6·24.83 ≈ 2.049e-4 m³/s and
        // etag ≈ 94.7 %.
        double Qg = Vg * n;												//m^3/s
        double etag = Q / Qg * 100;										//%
        //hasznos teljesítmény, hatásfok
        double Ph = dp * Q;
        // dp in Pa times Q: 50 bar gives 5e6·1.940e-4 ≈ 970 W, and with Pbe = 1710 W, eta ≈ 56.7
        // %.
        double eta = Ph / Pbe * 100; //%-ban

        System.out.println(" Q    = " + Q + " m3/s = " + Q * 1000 + "dm3/s");
        System.out.println(" Qg   = " + Qg + " m3/s = " + Qg * 1000 + "dm3/s");
        System.out.println(" etag = " + etag + " -");
        System.out.println(" Ph   = " + Ph + " W");
        System.out.println(" eta  = " + eta + " %");

        //hibaszámítás
        double E_Q = Math.pow(Math.pow(alfa / dt * E_dh, 2.0) + Math.pow((alfa * dh / dt / dt) * E_dt, 2.0), 0.5);
        // E_Q uses the partials of Q = alfa·dh/dt in m³/s, alfa/dt and alfa·dh/dt². Sample errors
        // of 1 mm and 0.1 s give about 1.03e-6 m³/s, shown as 0.062 dm³/min. Vg is exact, so Qg's
        // error is Vg times the speed error.
        double E_Qg = Vg * E_n;
        // Quotient rule for Q/Qg, scaled by 100 because etag is in percent; the efficiency error
        // below follows the same pattern with Ph and Pbe.
        double E_etag = Math.pow(Math.pow((1 / Qg * E_Q), 2.0) + Math.pow((Q / Qg / Qg * E_Qg), 2.0), 0.5) * 100;
        double E_Ph = Math.pow(Math.pow(Q * E_dp, 2.0) + Math.pow(dp * E_Q, 2.0), 0.5);
        double E_eta = Math.pow(Math.pow((1 / Pbe * E_Ph), 2.0) + Math.pow((Ph / Pbe / Pbe * E_Pbe), 2.0), 0.5) * 100;

        //eredmények összehasonlításra
        this.ResultValue_REF.elementAt(meas_id).set(0, Q * this.ResultValueFromSI.elementAt(meas_id).elementAt(0));
        this.ResultValue_REF.elementAt(meas_id).set(1, Qg * this.ResultValueFromSI.elementAt(meas_id).elementAt(1));
        this.ResultValue_REF.elementAt(meas_id).set(2, etag * this.ResultValueFromSI.elementAt(meas_id).elementAt(2));
        this.ResultValue_REF.elementAt(meas_id).set(3, Ph * this.ResultValueFromSI.elementAt(meas_id).elementAt(3));
        this.ResultValue_REF.elementAt(meas_id).set(4, eta * this.ResultValueFromSI.elementAt(meas_id).elementAt(4));

        this.ResultValueError_REF.elementAt(meas_id).set(0, E_Q * this.ResultValueFromSI.elementAt(meas_id).elementAt(0));
        this.ResultValueError_REF.elementAt(meas_id).set(1, E_Qg * this.ResultValueFromSI.elementAt(meas_id).elementAt(1));
        this.ResultValueError_REF.elementAt(meas_id).set(2, E_etag * this.ResultValueFromSI.elementAt(meas_id).elementAt(2));
        this.ResultValueError_REF.elementAt(meas_id).set(3, E_Ph * this.ResultValueFromSI.elementAt(meas_id).elementAt(3));
        this.ResultValueError_REF.elementAt(meas_id).set(4, E_eta * this.ResultValueFromSI.elementAt(meas_id).elementAt(4));

    } //COMPUTE_HI

    /**
     * Recomputes the Vi references: barometer height from atmospheric pressure, relative vacuum
     * from the vacuum manometer, and air flow through an orifice solved by Meroperem. Isothermal
     * power is p0·Q·ln(p0/p), followed by electrical and shaft power and the efficiency of
     * isothermal against shaft power.
     */
    private void Compute_Vi(int meas_id) {

        //konstansok
        double dpipe = 0.053; //m
        double dmp = 0.015;
        double ro_viz = 1000;
        double ro_Hg = 13600.0; //kg/m3
        double Pnevl = 5500.0; //W

        //mérési adatok
        double p0 = this.DataValue.elementAt(meas_id).elementAt(0);
        double dh_n = this.DataValue.elementAt(meas_id).elementAt(1);
        double dh_mp = this.DataValue.elementAt(meas_id).elementAt(2);
        double ro_lev = this.DataValue.elementAt(meas_id).elementAt(3);
        double nu_lev = this.DataValue.elementAt(meas_id).elementAt(4);
        double Pleolv = this.DataValue.elementAt(meas_id).elementAt(5); //osztás
        double Cw = this.DataValue.elementAt(meas_id).elementAt(6);
        double x = this.DataValue.elementAt(meas_id).elementAt(7); //diagrambol olvasott relatív terhelés
        //hibák
        double E_p0 = this.DataValueError.elementAt(meas_id).elementAt(0);
        double E_dh_n = this.DataValueError.elementAt(meas_id).elementAt(1);
        double E_dh_mp = this.DataValueError.elementAt(meas_id).elementAt(2);
        double E_Pleolv = this.DataValueError.elementAt(meas_id).elementAt(5);
        double E_x = this.DataValueError.elementAt(meas_id).elementAt(7);

        System.out.println("\n==> Compute_Vi()\n");
        System.out.println(" p0  = " + p0 + " Pa");
        System.out.println(" dh_n   = " + dh_n * 1000 + " mm");
        System.out.println(" dh_mp  = " + dh_mp * 1000 + " mm");
        System.out.println(" ro_lev = " + ro_lev + " kg/m^3");
        System.out.println(" nu_lev = " + nu_lev + " m^2/s");
        System.out.println(" Pleolv = " + Pleolv + " osztas");
        System.out.println(" Cw     = " + Cw + " -");
        System.out.println(" x      = " + x + " -");

        //vákuumszivattyú adatainak számítása
        double barom = Math.abs(p0 / ro_Hg / Const_g);
        // p0 divided by mercury's ρg gives the barometer height in metres of mercury. The sample
        // 100000 Pa gives 0.7495 m, shown ×1000 as 749.5 Hgmm, and rel_v = 0.350/0.7495 ≈ 0.467.
        double rel_v = Math.abs(dh_n) / barom;
        // Water manometer: the sample 250 mm gives 0.25·1000·9.81 ≈ 2452.5 Pa across the orifice.
        double dp_mp = Math.abs(dh_mp) * ro_viz * Const_g; //Pa
        //mérőperem adatainak számítása dh_mp-ből (MP_K-t és Q-t frissíti)
        double Q = Meroperem(dp_mp, dpipe, dmp, nu_lev, ro_lev);
        // The orifice uses the air density and viscosity typed on the form, so nu_lev must arrive
        // in m²/s (row factor 1e-6 from mm²/s). Meroperem again leaves MP_K for E_Q_1.
        double Cmp = Stolz(dmp / dpipe, Q / (dpipe * dpipe * PI / 4) * dpipe / nu_lev); //C(Re, beta)
        double alfa = Cmp / Math.sqrt(1 - Math.pow(dmp / dpipe, 4)); //alfa
        //teljesítmények és hatásfok
        double p = p0 - Math.abs(dh_n) * ro_Hg * Const_g;
        // p is the absolute suction pressure: sample 100000 − 0.35·13600·9.81 ≈ 53304 Pa. Because
        // p0 − p = rel_v·p0, ln(p0/p) equals ln(1/(1 − rel_v)), the form the partial derivatives
        // below use.
        double Piz = p0 * Q * Math.log(p0 / p);
        double Pvill = Cw * Pleolv;
        // x is the load fraction of the fixed 5500 W rating, so the sample 0.6 gives 3300 W. Pvill
        // = 8·500 = 4000 W is reported, but eta divides by Pteng.
        double Pteng = x * Pnevl;
        double eta = Piz / Pteng * 100; //%-ban

        System.out.println(" p0    = " + p0 + " Pa = " + p0 / 1e5 + " bar");
        System.out.println(" barom = " + barom + " Hgm");
        System.out.println(" rel_v = " + rel_v);
        System.out.println(" Q     = " + Q + " m3/s = " + Q * 3600 + "m3/h");
        System.out.println(" Piz   = " + Piz + " W");
        System.out.println(" Pvill = " + Pvill + " W");
        System.out.println(" Pteng = " + Pteng + " W");

        //hibaszámítás
        System.out.println("\n E_p0=" + E_p0);
        // Same conversion as barom, applied to the pressure error: the sample 1 mbar (100 Pa)
        // gives about 0.00075 m of mercury.
        double E_barom = Math.abs(E_p0 / ro_Hg / Const_g);
        System.out.println("\n E_barom=" + E_barom);
        // Quotient rule for rel_v = dh_n/barom: 1/barom for the vacuum reading and dh_n/barom² for
        // the barometer height.
        double E_rel_v = Math.pow(Math.pow(1.0 / barom * E_dh_n, 2.0) + Math.pow(dh_n / barom / barom * E_barom, 2.0), 0.5);
        double E_dp_mp = ro_viz * Const_g * E_dh_mp;

        // Same dp derivative as in Compute_OA, using the MP_K that Meroperem left for this
        // measurement's dp.
        double E_Q_1 = MP_K * 0.5 / Math.pow(dp_mp, 0.5) * E_dp_mp;
        double E_Q_2 = 0.015 * Q; //1.5% a geometriai pontatlanságok miatt
        double E_Q = Math.sqrt(E_Q_1 * E_Q_1 + E_Q_2 * E_Q_2);

        //alfa hibáját most elhanyagoljuk
        double E_alfa = 0; //(E_beta nem szokott lenni)

        //p hibája
        double E_p = Math.pow(Math.pow(E_p0, 2) + Math.pow(ro_Hg * Const_g * E_dh_n, 2), 0.5);

        //Piz parciális deriváltjai
        double dPiz_dp0 = Q + Q * Math.log(1 / (1 - rel_v));
        // E_p combines the errors of p0 and of dh_n·ρ_Hg·g. The partials of Piz = p0·Q·ln(p0/p),
        // with p0, Q and p independent, are Q·ln(p0/p) + Q, p0·ln(p0/p) and p0·Q/p in magnitude.
        // Signs do not matter because each term is squared.
        double dPiz_dQ = p0 * Math.log(1 / (1 - rel_v));
        double dPiz_dp = p0 * Q / p;

        System.out.println(" dPiz_dp0    = " + dPiz_dp0);
        System.out.println(" dPiz_dQ     = " + dPiz_dQ);
        System.out.println(" dPiz_dp     = " + dPiz_dp);

        // The three partial terms, each times its own error, add in quadrature. The Pvill and
        // Pteng errors that follow take Cw and the 5500 W rating as exact.
        double E_Piz = Math.pow(Math.pow(dPiz_dp0 * E_p0, 2) + Math.pow(dPiz_dQ * E_Q, 2) + Math.pow(dPiz_dp * E_p, 2), 0.5);

        //Pvill
        double E_Pvill = Cw * E_Pleolv;
        //Pteng
        double E_Pteng = E_x * Pnevl;

        //hatásfok hibája
        double E_eta = Math.pow(Math.pow((1 / Pteng * E_Piz), 2) + Math.pow((Piz / Pteng / Pteng * E_Pteng), 2), 0.5) * 100; //% !

        //eredmények összehasonlításra
        this.ResultValue_REF.elementAt(meas_id).set(0, barom * this.ResultValueFromSI.elementAt(meas_id).elementAt(0));
        // Row 0 is multiplied by 1000 to show the barometer height in mm of mercury, and row 3 by
        // 3600 to show Q in m³/h. alfa's reference error in row 2 is 0.
        this.ResultValue_REF.elementAt(meas_id).set(1, rel_v * this.ResultValueFromSI.elementAt(meas_id).elementAt(1));
        this.ResultValue_REF.elementAt(meas_id).set(2, alfa * this.ResultValueFromSI.elementAt(meas_id).elementAt(2));
        this.ResultValue_REF.elementAt(meas_id).set(3, Q * this.ResultValueFromSI.elementAt(meas_id).elementAt(3));
        this.ResultValue_REF.elementAt(meas_id).set(4, Piz * this.ResultValueFromSI.elementAt(meas_id).elementAt(4));
        this.ResultValue_REF.elementAt(meas_id).set(5, Pvill * this.ResultValueFromSI.elementAt(meas_id).elementAt(5));
        this.ResultValue_REF.elementAt(meas_id).set(6, Pteng * this.ResultValueFromSI.elementAt(meas_id).elementAt(6));
        this.ResultValue_REF.elementAt(meas_id).set(7, eta * this.ResultValueFromSI.elementAt(meas_id).elementAt(7));

        this.ResultValueError_REF.elementAt(meas_id).set(0, E_barom * this.ResultValueFromSI.elementAt(meas_id).elementAt(0));
        this.ResultValueError_REF.elementAt(meas_id).set(1, E_rel_v * this.ResultValueFromSI.elementAt(meas_id).elementAt(1));
        this.ResultValueError_REF.elementAt(meas_id).set(2, E_alfa * this.ResultValueFromSI.elementAt(meas_id).elementAt(2));
        this.ResultValueError_REF.elementAt(meas_id).set(3, E_Q * this.ResultValueFromSI.elementAt(meas_id).elementAt(3));
        this.ResultValueError_REF.elementAt(meas_id).set(4, E_Piz * this.ResultValueFromSI.elementAt(meas_id).elementAt(4));
        this.ResultValueError_REF.elementAt(meas_id).set(5, E_Pvill * this.ResultValueFromSI.elementAt(meas_id).elementAt(5));
        this.ResultValueError_REF.elementAt(meas_id).set(6, E_Pteng * this.ResultValueFromSI.elementAt(meas_id).elementAt(6));
        this.ResultValueError_REF.elementAt(meas_id).set(7, E_eta * this.ResultValueFromSI.elementAt(meas_id).elementAt(7));
    } //COMPUTE_VI

    //Pelton-turbina mérés
    private void Compute_PT(int meas_id) {

        //konstansok
        double D_jk = 0.083; //m
        // A fixed absolute flow error in m³/s, independent of the inputs; the Q row label quotes
        // it as 0.144 m³/h.
        double E_Q = 4 * Math.pow(10, -5); //m3/s, abszolút hiba

        //mérési adatok
        double n = this.DataValue.elementAt(meas_id).elementAt(0);     //1/perc
        double dp = this.DataValue.elementAt(meas_id).elementAt(1);    //bar
        double I_o = this.DataValue.elementAt(meas_id).elementAt(2);   //osztás
        double U = this.DataValue.elementAt(meas_id).elementAt(3);     //V
        double c_I = this.DataValue.elementAt(meas_id).elementAt(4);   //Amperméter állandója [A/osztás]

        //hibák
        double E_n = this.DataValueError.elementAt(meas_id).elementAt(0);
        double E_dp = this.DataValueError.elementAt(meas_id).elementAt(1);
        double E_I_o = this.DataValueError.elementAt(meas_id).elementAt(2);
        double E_U = this.DataValueError.elementAt(meas_id).elementAt(3);

        System.out.println("\n==> Compute_PT()\n");
        System.out.println(" dp  = " + dp + " bar");

        //térfogatáram Q(dp) [m3/s]
        double Q = 2.38e-05 * dp * dp - 0.000545 * dp + 0.0018;
        //esés H=10.2*dp [m]
        double H = 10.2 * dp;

        //bevezetett teljesítmény Pbe = Q * dp * 10^5 [W]
        double Pbe_t = Q * dp * Math.pow(10, 5);

        //Hasznos generátor telj. Ph_gen=(U*c_I*Io) [W]
        double I = c_I * I_o;
        // Sample inputs give Q = 2.38e-5·9 − 0.000545·3 + 0.0018 ≈ 3.792e-4 m³/s (1.365 m³/h), H =
        // 30.6 m and Pbe_t ≈ 113.8 W. They also give I = 1.0·2.82 = 2.82 A and Ph_gen = 4.80·2.82
        // ≈ 13.54 W.
        double Ph_gen = U * I;
        //Hasznos turbina nyomaték Mh = 99.8*Ph_gen/n^1.22 + 0.0364e-3*n [Nm]
        double Mh_t = 99.8 * Ph_gen / Math.pow(n, 1.22) + 0.0364 * n * Math.pow(10, -3);
        //Hasznos turbina telj (Ph)=(Mh*2*PI*n)/60 [W]
        double Ph_t = (Mh_t * 2 * PI * n) / 60;
        //hatásfok: eta = Ph_t / Pbe_t*100	[%]
        double eta_t = Ph_t / Pbe_t * 100;

        //fajlagos paraméterek
        //n_11 = n * D_jk / (sqrt(H))
        //M_11 = Mh_t / (D_jk^3 * H)
        //Q_11 = Q / (D_jk^2 * sqrt (H))

        double n_11 = n * D_jk * Math.pow(H, -0.5);
        double M_11 = Mh_t * Math.pow(D_jk, -3.0) / H;
        double Q_11 = Q * Math.pow(D_jk, -2.0) * Math.pow(H, -0.5);

        System.out.println(" Q    = " + Q + " m3/s = " + Q * 3600 + " m3/h");
        System.out.println(" Mh_t = " + Mh_t + " Nm");
        System.out.println(" D_jk = " + D_jk + " m");
        System.out.println(" H = " + H + " m");
        System.out.println(" M_11 = " + M_11 + " bla");

        //hibaszámítás

        //Q
        double S_Q = E_Q;                                //m3/s
        //p
        double S_p = E_dp;                                 //bar
        //n
        double S_n = E_n; //1/perc
        //U
        double S_U = E_U;
        //I_o
        double S_I_o = E_I_o;

        //H
        double S_H = Math.pow(Math.pow(10.2, 2) * Math.pow(S_p, 2), 0.5);
        //I
        double S_I = Math.pow((Math.pow(c_I, 2) * Math.pow(S_I_o, 2)), 0.5);
        //Ph_gen 
        double S_Ph_gen = Math.pow((Math.pow(U, 2) * Math.pow(c_I, 2) * Math.pow(S_I_o, 2) + Math.pow(I, 2) * Math.pow(S_U, 2)), 0.5);

        System.out.println(" --- n = " + n + "\n\n");
        System.out.println(" --- Q = " + Q + "\n\n");
        System.out.println(" --- p = " + dp + "\n\n");

        //hatásfok hibájának komponensei (0.00010471975511965977 = 2*PI/60/1000)
        double S_eta_t_1 = 0.00010471975511965977 / Q / dp / Math.pow(n, 0.2) * S_Ph_gen;
        double S_eta_t_2 = 0.00010471975511965977 * Ph_gen / Q / Q / dp / Math.pow(n, 0.2) * S_Q;
        double S_eta_t_3 = 0.00010471975511965977 * Ph_gen / Q / dp / dp / Math.pow(n, 0.2) * S_p;
        double S_eta_t_4 = 0.00010471975511965977 * Ph_gen / Q / dp / Math.pow(n, 1.2) * 1.0 / 5.0 * S_n;

        // The four components add in quadrature and are scaled by 100 to match eta_t in percent.
        double S_eta_t = Math.pow(S_eta_t_1 * S_eta_t_1 + S_eta_t_2 * S_eta_t_2 + S_eta_t_3 * S_eta_t_3 + S_eta_t_4 * S_eta_t_4, 0.5) * 100;

        //n_11 
        double S_n_11 = Math.pow((Math.pow(D_jk * Math.pow(H, -0.5) * S_n, 2) + Math.pow(0.5 * n * D_jk * Math.pow(H, -1.5) * S_H, 2)), 0.5);

        //Pbe_t
        double S_Pbe_t = 0;
        //Mh_t
        double S_Mh_t = 0;
        //Ph_t	
        double S_Ph_t = 0;
        //M_11                                                  
        double S_M_11 = 0;
        //Q_11
        double S_Q_11 = 0;


        //eredmények összehasonlításra
        this.ResultValue_REF.elementAt(meas_id).set(0, Q * this.ResultValueFromSI.elementAt(meas_id).elementAt(0));
        // Rows 0 and 10 are scaled by 3600 into m³/h (and m³/h per m^2.5); all other PT rows are
        // shown as computed.
        this.ResultValue_REF.elementAt(meas_id).set(1, H * this.ResultValueFromSI.elementAt(meas_id).elementAt(1));
        this.ResultValue_REF.elementAt(meas_id).set(2, Pbe_t * this.ResultValueFromSI.elementAt(meas_id).elementAt(2));
        this.ResultValue_REF.elementAt(meas_id).set(3, I * this.ResultValueFromSI.elementAt(meas_id).elementAt(3));
        this.ResultValue_REF.elementAt(meas_id).set(4, Ph_gen * this.ResultValueFromSI.elementAt(meas_id).elementAt(4));
        this.ResultValue_REF.elementAt(meas_id).set(5, Mh_t * this.ResultValueFromSI.elementAt(meas_id).elementAt(5));
        this.ResultValue_REF.elementAt(meas_id).set(6, Ph_t * this.ResultValueFromSI.elementAt(meas_id).elementAt(6));
        this.ResultValue_REF.elementAt(meas_id).set(7, eta_t * this.ResultValueFromSI.elementAt(meas_id).elementAt(7));
        this.ResultValue_REF.elementAt(meas_id).set(8, n_11 * this.ResultValueFromSI.elementAt(meas_id).elementAt(8));
        this.ResultValue_REF.elementAt(meas_id).set(9, M_11 * this.ResultValueFromSI.elementAt(meas_id).elementAt(9));
        this.ResultValue_REF.elementAt(meas_id).set(10, Q_11 * this.ResultValueFromSI.elementAt(meas_id).elementAt(10));

        // The zero errors in rows 2, 5, 6, 9 and 10 make CheckForm accept only 0 in those error
        // fields, matching the "hiba=0" in their labels.
        this.ResultValueError_REF.elementAt(meas_id).set(0, S_Q * this.ResultValueFromSI.elementAt(meas_id).elementAt(0));
        this.ResultValueError_REF.elementAt(meas_id).set(1, S_H * this.ResultValueFromSI.elementAt(meas_id).elementAt(1));
        this.ResultValueError_REF.elementAt(meas_id).set(2, S_Pbe_t * this.ResultValueFromSI.elementAt(meas_id).elementAt(2));
        this.ResultValueError_REF.elementAt(meas_id).set(3, S_I * this.ResultValueFromSI.elementAt(meas_id).elementAt(3));
        this.ResultValueError_REF.elementAt(meas_id).set(4, S_Ph_gen * this.ResultValueFromSI.elementAt(meas_id).elementAt(4));
        this.ResultValueError_REF.elementAt(meas_id).set(5, S_Mh_t * this.ResultValueFromSI.elementAt(meas_id).elementAt(5));
        this.ResultValueError_REF.elementAt(meas_id).set(6, S_Ph_t * this.ResultValueFromSI.elementAt(meas_id).elementAt(6));
        this.ResultValueError_REF.elementAt(meas_id).set(7, S_eta_t * this.ResultValueFromSI.elementAt(meas_id).elementAt(7));
        this.ResultValueError_REF.elementAt(meas_id).set(8, S_n_11 * this.ResultValueFromSI.elementAt(meas_id).elementAt(8));
        this.ResultValueError_REF.elementAt(meas_id).set(9, S_M_11 * this.ResultValueFromSI.elementAt(meas_id).elementAt(9));
        this.ResultValueError_REF.elementAt(meas_id).set(10, S_Q_11 * this.ResultValueFromSI.elementAt(meas_id).elementAt(10));
        
    } //COMPUTE_PT

    //kavitációs mérés
    private void Compute_Kav(int meas_id) {

        //mérési adatok
        double dh_mp = this.DataValue.elementAt(meas_id).elementAt(0);    //m, mérőperem
        // DataValue holds a magnitude, because ReadDataFromForm drops the sign, so the negation
        // always makes p_b ≤ 0. Typing 0.2 or −0.2 bar both give −20000 Pa.
        double p_b = -this.DataValue.elementAt(meas_id).elementAt(1);     //Pa, manométer nyomás
        double dh_sz = this.DataValue.elementAt(meas_id).elementAt(2);    //szívó-nyomó nyomáskülönbsége

        //hibák
        double E_dh_mp = this.DataValueError.elementAt(meas_id).elementAt(0);
        double E_p_b = this.DataValueError.elementAt(meas_id).elementAt(1);
        double E_dh_sz = this.DataValueError.elementAt(meas_id).elementAt(2);

        // Uses fitted formulas: Q from the square root of the orifice reading in mm (dh_mp is in
        // metres, hence ×1000), H from the suction-delivery reading minus a Q² term, and NPSHa
        // from the gauge pressure in bar plus a Q² term. The factor 10e-6 equals 1e-5 and turns Pa
        // into bar.
        System.out.println("\n==> Compute_Kav()\n");

        System.out.println(" dh_mp  = " + dh_mp * 1000 + " mm");
        System.out.println(" p_b    = " + p_b * 10e-6 + " bar");
        System.out.println(" dh_sz = " + dh_sz * 1000 + " mm");

        //--------------- Q (m3/s)
        double Q = 3.2472 * Math.sqrt(dh_mp * 1000) / 3600;

        //--------------- H (m)
        double H = 12.6 * dh_sz - 10770 * Q * Q;

        //--------------- NPSH_a (m)
        double NPSHa = 10.61 + 10.19 * p_b * 10e-6 + 11799.0 * Q * Q;

        //----------------
        //Hibák számítása
        //----------------

        //--- E_Q
        double E_Q = 1.6236 / Math.sqrt(dh_mp * 1000) * 1000 * E_dh_mp / 3600;

        //--- E_H
        E_Q = Math.sqrt(E_Q * E_Q + Math.pow(0.015 * Q, 2.0));
        // The sample 90 mm gives Q = 3.2472·sqrt(90)/3600 ≈ 8.557e-3 m³/s (30.81 m³/h), H =
        // 12.6·0.562 − 10770·Q² ≈ 7.081 − 0.789 ≈ 6.293 m, and NPSHa = 10.61 − 2.038 + 0.864 ≈
        // 9.436 m. E_Q has just been replaced by its quadrature with 1.5 % of Q.
        double E_H_dh_sz = 12.6 * E_dh_sz;

        // 21540 is twice 10770, the derivative of the Q² term in H. The first E_Q uses 1.6236,
        // half of 3.2472, and the ×1000 of the mm scaling as the derivative of the square root;
        // the sample 4 mm gives ≈ 1.90e-4 m³/s before the 1.5 % term.
        double E_H_Q = 21540.0 * Q * E_Q;
        double E_H = Math.sqrt(E_H_dh_sz * E_H_dh_sz + E_H_Q * E_H_Q);
        System.out.println(" E_H_dh_sz = " + E_H_dh_sz + " m");

        //--- E_NPSHa
        double E_NPSHa_p_b = 10.19 * E_p_b * 10e-6;
        // 10.19 per bar times the pressure error in Pa, brought to bar by 10e-6; the sample 0.05
        // bar (5000 Pa) gives ≈ 0.51 m. The Q term uses 23598, twice 11799.
        double E_NPSHa_Q = 23598.0 * Q * E_Q;
        double E_NPSHa = Math.sqrt(E_NPSHa_p_b * E_NPSHa_p_b + E_NPSHa_Q * E_NPSHa_Q);

        System.out.println(" E_NPSHa_p_b = " + E_NPSHa_p_b + " m");
        System.out.println(" E_NPSHa_Q = " + E_NPSHa_Q + " m");

        //eredmények összehasonlításra
        this.ResultValue_REF.elementAt(meas_id).set(0, Q * this.ResultValueFromSI.elementAt(meas_id).elementAt(0));
        this.ResultValue_REF.elementAt(meas_id).set(1, H * this.ResultValueFromSI.elementAt(meas_id).elementAt(1));
        this.ResultValue_REF.elementAt(meas_id).set(2, NPSHa * this.ResultValueFromSI.elementAt(meas_id).elementAt(2));

        this.ResultValueError_REF.elementAt(meas_id).set(0, E_Q * this.ResultValueFromSI.elementAt(meas_id).elementAt(0));
        this.ResultValueError_REF.elementAt(meas_id).set(1, E_H * this.ResultValueFromSI.elementAt(meas_id).elementAt(1));
        this.ResultValueError_REF.elementAt(meas_id).set(2, E_NPSHa * this.ResultValueFromSI.elementAt(meas_id).elementAt(2));

    } //COMPUTE_KAV

    //---------------------------------------------
    //Mérőperemes mérés számítása
    private double Meroperem(double dp, double dpipe, double dmp, double nu, double ro) {
        //kezdeti feltételezés a megoldáshoz
        double Q = 0.0067619118; //m3/s
        // Fixed-point iteration for orifice flow. From the current velocity it computes Re, the
        // discharge coefficient via Stolz, alfa = C/sqrt(1 − β⁴), K = alfa·A_orifice·sqrt(2/ρ) and
        // Q = K·sqrt(dp). It repeats with the new velocity until the relative change is at most
        // 1e-5, returns Q in m³/s, and leaves the last K in MP_K.
        double Apipe = (dpipe * dpipe * PI / 4);
        double Amp = (dmp * dmp * PI / 4);
        double beta = dmp / dpipe;
        double seb = Q / Apipe;
        double hiba = 100000, hiba_max = 0.00001;
        int iter = 0, iter_max = 100;

        while (hiba > hiba_max) {
            double Re = seb * dpipe / nu;
            double C = Stolz(beta, Re);
            double alfa = C / Math.pow(1 - beta * beta * beta * beta, 0.5);
            MP_K = alfa * Amp * Math.pow(2 / ro, 0.5);
            Q = MP_K * Math.pow(dp, 0.5);
            double sebuj = Q / Apipe;
            // Relative change of velocity. With dp = 0 the second pass has seb = 0, Re = 0 and an
            // infinite Stolz term, so Q and hiba become NaN. The loop test with NaN is false, and
            // NaN is returned.
            hiba = Math.abs((sebuj - seb) / seb);
            System.out.println("\t meroperem iter. #" + iter + ": c=" + seb + "m/s, C=" + C + ", alfa=" + alfa + ", hiba=" + hiba);
            seb = sebuj;
            iter++;
            // After 100 passes a modal error dialog appears, and the last Q is returned anyway.
            if (iter == iter_max) {
                JOptionPane.showMessageDialog(null, "Meroperem iteracio hiba!", "Hiba", JOptionPane.ERROR_MESSAGE);
                break;
            }
        }
        return Q;
    }

    //---------------------------------------------
    //mérőperem C számítás
    private double Stolz(double beta, double Re) {
        // Discharge coefficient from the diameter ratio β and the pipe Reynolds number; only the
        // last term depends on Re and shrinks as Re grows. For the ÖA geometry, β = 0.052/0.072 ≈
        // 0.722 and Re = 1e5 give ≈ 0.5959 + 0.0158 − 0.0136 + 0.0072 ≈ 0.605.
        return (0.5959 + 0.0312 * Math.pow(beta, 2.1) - 0.184 * Math.pow(beta, 8) + 0.0029 * Math.pow(beta, 2.5) * Math.pow(1e6 / Re, 0.75));
    }

    //---------------------------------------------
    //minta adat betöltése
    private void LoadSampleData_OA(int meas_id) {
        // Writes fixed sample values into the current page's fields in display units, reads them
        // back through ReadDataFromForm so they get the same SI conversion as typed input, and
        // computes the references. It then copies them into ResultValue and ResultValueError, so
        // the sample shows the exact answers.
        System.out.println("==> LoadSampleData_OA()");
        double pBM = 2.93;
        double dh1 = 96;
        double dh2 = 106; //mm
        double n = 2900;
        double Pleolv = 600;
        double Cw = 8.0;
        double zBmz0 = 1.64;
        double E_pBM = 0.1;
        double E_dh1 = 2.0;
        double E_dh2 = 2.0;
        double E_n = 10.0;
        double E_Pleolv = 10.0;
        double E_Cw = 0.0;
        double E_zBmz0 = 0.0;

        // Each value goes in as text rounded to its row's precision, so the computation sees
        // exactly what the form shows: pBM 2.93 becomes "2.93", dh1 96 becomes "96.0" and n 2900
        // becomes "2900".
        int prec = this.DataValuePrecision.elementAt(meas_id).elementAt(0);
        this.DataValueTextField.elementAt(meas_id).elementAt(0).setText(setPrecision(pBM, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(1);
        this.DataValueTextField.elementAt(meas_id).elementAt(1).setText(setPrecision(dh1, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(2);
        this.DataValueTextField.elementAt(meas_id).elementAt(2).setText(setPrecision(dh2, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(3);
        this.DataValueTextField.elementAt(meas_id).elementAt(3).setText(setPrecision(n, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(4);
        this.DataValueTextField.elementAt(meas_id).elementAt(4).setText(setPrecision(Pleolv, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(5);
        this.DataValueTextField.elementAt(meas_id).elementAt(5).setText(setPrecision(Cw, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(6);
        this.DataValueTextField.elementAt(meas_id).elementAt(6).setText(setPrecision(zBmz0, prec));

        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(0);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(0).setText(setPrecision(E_pBM, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(1);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(1).setText(setPrecision(E_dh1, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(2);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(2).setText(setPrecision(E_dh2, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(3);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(3).setText(setPrecision(E_n, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(4);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(4).setText(setPrecision(E_Pleolv, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(5);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(5).setText(setPrecision(E_Cw, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(6);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(6).setText(setPrecision(E_zBmz0, prec));

        // Read, compute, then copy must run in this order: Compute_OA reads DataValue, and the
        // copy takes whatever Compute_OA has just written to the reference vectors.
        this.ReadDataFromForm(meas_id);
        this.Compute_OA(meas_id);

        // ResultValue's length bounds both loops; ResultValueError has the same length because
        // DefineData sizes both from ResultNameString.
        for (int i = 0; i < this.ResultValue.elementAt(meas_id).size(); i++)
            this.ResultValue.elementAt(meas_id).set(i, this.ResultValue_REF.elementAt(meas_id).elementAt(i));

        for (int i = 0; i < this.ResultValue.elementAt(meas_id).size(); i++)
            this.ResultValueError.elementAt(meas_id).set(i, this.ResultValueError_REF.elementAt(meas_id).elementAt(i));

        // The rebuild in CallLoadSampleData_OA replaces these fields right after, but createPage
        // fills the new ones from the same stored values, so the shown results match.
        this.FillTextFields(meas_id);
    }

    //---------------------------------------------
    //minta adat betöltése
    private void LoadSampleData_Ve(int meas_id) {

        // Same sequence as the ÖA loader with the four Ve inputs. The density error is written as
        // 0, and Compute_Ve does not read that row's error.
        System.out.println("==> LoadSampleData_Ve()");
        double dhmp = 46.0;
        // Entered in Pa: the dp_sn row has factor 1.0.
        double dp_sn = 1010.0;
        double Pbe = 1.73;
        double ro_lev = 1.19;

        double E_dhmp = 2.0;
        double E_dp_sn = 20.0;
        double E_Pbe = 0.01;
        double E_ro_lev = 0.0;

        int prec = this.DataValuePrecision.elementAt(meas_id).elementAt(0);
        this.DataValueTextField.elementAt(meas_id).elementAt(0).setText(setPrecision(dhmp, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(1);
        this.DataValueTextField.elementAt(meas_id).elementAt(1).setText(setPrecision(dp_sn, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(2);
        this.DataValueTextField.elementAt(meas_id).elementAt(2).setText(setPrecision(Pbe, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(3);
        this.DataValueTextField.elementAt(meas_id).elementAt(3).setText(setPrecision(ro_lev, prec));

        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(0);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(0).setText(setPrecision(E_dhmp, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(1);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(1).setText(setPrecision(E_dp_sn, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(2);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(2).setText(setPrecision(E_Pbe, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(3);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(3).setText(setPrecision(E_ro_lev, prec));

        this.ReadDataFromForm(meas_id);
        this.Compute_Ve(meas_id);

        for (int i = 0; i < this.ResultValue.elementAt(meas_id).size(); i++)
            this.ResultValue.elementAt(meas_id).set(i, this.ResultValue_REF.elementAt(meas_id).elementAt(i));

        for (int i = 0; i < this.ResultValue.elementAt(meas_id).size(); i++)
            this.ResultValueError.elementAt(meas_id).set(i, this.ResultValueError_REF.elementAt(meas_id).elementAt(i));

        this.FillTextFields(meas_id);
    }

    //---------------------------------------------
    //minta adat betöltése
    private void LoadSampleData_Vi(int meas_id) {
        // p0 is given in mbar, and its row factor 100 turns 1000 mbar into 100000 Pa. The value
        // written to row 5 is a reading in scale divisions, which Compute_Vi multiplies by Cw.
        System.out.println("==> LoadSampleData_Vi()");
        double barom_mbar = 1000.0; //mbar!
        double dh_n = 350.0;        //mm
        double dh_mp = 250.0;       //mm

        double ro_lev = 1.206;
        double nu_lev = 15.0; //mm^2/s
        double Pbe = 500.0;
        double Cw = 8.0;
        double x = 0.6;

        double E_barom_mbar = 1.0;
        double E_dh_n = 2.0;
        double E_dh_mp = 2.0;
        double E_ro_lev = 0.0;
        double E_nu_lev = 0.0;
        double E_Pbe = 5.0;
        double E_Cw = 0.0;
        double E_x = 0.01;

        // Rounding to the row precision changes some sample values: ro_lev 1.206 with 2 decimals
        // is written "1.21", so Compute_Vi uses 1.21 kg/m³.
        int prec = this.DataValuePrecision.elementAt(meas_id).elementAt(0);
        this.DataValueTextField.elementAt(meas_id).elementAt(0).setText(setPrecision(barom_mbar, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(1);
        this.DataValueTextField.elementAt(meas_id).elementAt(1).setText(setPrecision(dh_n, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(2);
        this.DataValueTextField.elementAt(meas_id).elementAt(2).setText(setPrecision(dh_mp, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(3);
        this.DataValueTextField.elementAt(meas_id).elementAt(3).setText(setPrecision(ro_lev, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(4);
        this.DataValueTextField.elementAt(meas_id).elementAt(4).setText(setPrecision(nu_lev, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(5);
        this.DataValueTextField.elementAt(meas_id).elementAt(5).setText(setPrecision(Pbe, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(6);
        this.DataValueTextField.elementAt(meas_id).elementAt(6).setText(setPrecision(Cw, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(7);
        this.DataValueTextField.elementAt(meas_id).elementAt(7).setText(setPrecision(x, prec));

        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(0);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(0).setText(setPrecision(E_barom_mbar, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(1);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(1).setText(setPrecision(E_dh_n, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(2);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(2).setText(setPrecision(E_dh_mp, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(3);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(3).setText(setPrecision(E_ro_lev, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(4);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(4).setText(setPrecision(E_nu_lev, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(5);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(5).setText(setPrecision(E_Pbe, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(6);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(6).setText(setPrecision(E_Cw, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(7);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(7).setText(setPrecision(E_x, prec));

        this.ReadDataFromForm(meas_id);
        this.Compute_Vi(meas_id);

        for (int i = 0; i < this.ResultValue.elementAt(meas_id).size(); i++)
            this.ResultValue.elementAt(meas_id).set(i, this.ResultValue_REF.elementAt(meas_id).elementAt(i));

        for (int i = 0; i < this.ResultValue.elementAt(meas_id).size(); i++)
            this.ResultValueError.elementAt(meas_id).set(i, this.ResultValueError_REF.elementAt(meas_id).elementAt(i));

        this.FillTextFields(meas_id);
    }

    //---------------------------------------------
    //minta adat betöltése
    private void LoadSampleData_Hi(int meas_id) {

        // The row factors turn these display values into 0.2 m, 53.9 s, 5e6 Pa, 24.83 1/s and 1710
        // W before Compute_Hi runs.
        System.out.println("==> LoadSampleData_Hi()");
        double dh = 200;  //mm
        double dt = 53.9;//s
        double dp = 50.0;  //bar
        double n = 1490; //fordulat/perc
        double Pbe = 1.71; //kW

        double E_dh = 1.0;
        double E_dt = 0.1; //0.1s
        double E_dp = 0.5; //50+-0.5
        double E_n = 10;
        double E_Pbe = 0.1; //kW

        int prec = this.DataValuePrecision.elementAt(meas_id).elementAt(0);
        this.DataValueTextField.elementAt(meas_id).elementAt(0).setText(setPrecision(dh, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(1);
        this.DataValueTextField.elementAt(meas_id).elementAt(1).setText(setPrecision(dt, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(2);
        this.DataValueTextField.elementAt(meas_id).elementAt(2).setText(setPrecision(dp, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(3);
        this.DataValueTextField.elementAt(meas_id).elementAt(3).setText(setPrecision(n, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(4);
        this.DataValueTextField.elementAt(meas_id).elementAt(4).setText(setPrecision(Pbe, prec));

        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(0);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(0).setText(setPrecision(E_dh, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(1);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(1).setText(setPrecision(E_dt, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(2);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(2).setText(setPrecision(E_dp, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(3);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(3).setText(setPrecision(E_n, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(4);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(4).setText(setPrecision(E_Pbe, prec));
        this.ReadDataFromForm(meas_id);
        this.Compute_Hi(meas_id);

        for (int i = 0; i < this.ResultValue.elementAt(meas_id).size(); i++)
            this.ResultValue.elementAt(meas_id).set(i, this.ResultValue_REF.elementAt(meas_id).elementAt(i));

        for (int i = 0; i < this.ResultValue.elementAt(meas_id).size(); i++)
            this.ResultValueError.elementAt(meas_id).set(i, this.ResultValueError_REF.elementAt(meas_id).elementAt(i));

        this.FillTextFields(meas_id);

    }

    //---------------------------------------------
    //minta adat betöltése
    private void LoadSampleData_Kav(int meas_id) {

        // p_b is given as −0.2 bar and shown as "-0.20". ReadDataFromForm keeps only 20000 Pa, and
        // the negation in Compute_Kav restores the sign.
        System.out.println("==> LoadSampleData_Kav()");
        double dh_mp = 90.0;   //mm mérőperem
        double p_b = -0.2;     //bar
        double dh_sz = +562.0;  //mm

        double E_dh_mp = 4.0;
        double E_dh_sz = 4.0;
        double E_p_b = 0.05;

        int prec = this.DataValuePrecision.elementAt(meas_id).elementAt(0);
        this.DataValueTextField.elementAt(meas_id).elementAt(0).setText(setPrecision(dh_mp, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(1);
        this.DataValueTextField.elementAt(meas_id).elementAt(1).setText(setPrecision(p_b, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(2);
        this.DataValueTextField.elementAt(meas_id).elementAt(2).setText(setPrecision(dh_sz, prec));

        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(0);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(0).setText(setPrecision(E_dh_mp, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(1);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(1).setText(setPrecision(E_p_b, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(2);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(2).setText(setPrecision(E_dh_sz, prec));

        this.ReadDataFromForm(meas_id);
        this.Compute_Kav(meas_id);

        for (int i = 0; i < this.ResultValue.elementAt(meas_id).size(); i++)
            this.ResultValue.elementAt(meas_id).set(i, this.ResultValue_REF.elementAt(meas_id).elementAt(i));

        for (int i = 0; i < this.ResultValue.elementAt(meas_id).size(); i++)
            this.ResultValueError.elementAt(meas_id).set(i, this.ResultValueError_REF.elementAt(meas_id).elementAt(i));

        this.FillTextFields(meas_id);

    }

    //---------------------------------------------
    //minta adat betöltése
    private void LoadSampleData_PT(int meas_id) {

        // c_I is written to the form too, so the current-meter constant follows what the user
        // types. Its error row gets 0.0 because Compute_PT reads errors only for rows 0–3.
        System.out.println("==> LoadSampleData_PT()");
        double n = 2569.0;  //rpm
        double dp = 3.00;   //bar
        double I_o = 2.82; //osztás
        double U = 4.80;   //V       
        double c_I = 1.000;

        double S_n = 40;
        double S_dp = 0.096;//bar
        double S_I_o = 0.2;
        double S_U = 0.04;

        int prec = this.DataValuePrecision.elementAt(meas_id).elementAt(0);
        this.DataValueTextField.elementAt(meas_id).elementAt(0).setText(setPrecision(n, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(1);
        this.DataValueTextField.elementAt(meas_id).elementAt(1).setText(setPrecision(dp, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(2);
        this.DataValueTextField.elementAt(meas_id).elementAt(2).setText(setPrecision(I_o, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(3);
        this.DataValueTextField.elementAt(meas_id).elementAt(3).setText(setPrecision(U, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(4);
        this.DataValueTextField.elementAt(meas_id).elementAt(4).setText(setPrecision(c_I, prec));

        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(0);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(0).setText(setPrecision(S_n, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(1);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(1).setText(setPrecision(S_dp, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(2);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(2).setText(setPrecision(S_I_o, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(3);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(3).setText(setPrecision(S_U, prec));
        prec = this.DataValuePrecision.elementAt(meas_id).elementAt(4);
        this.DataValueErrorTextField.elementAt(meas_id).elementAt(4).setText(setPrecision(0.0, prec));

        this.ReadDataFromForm(meas_id);
        this.Compute_PT(meas_id);

        for (int i = 0; i < this.ResultValue.elementAt(meas_id).size(); i++)
            this.ResultValue.elementAt(meas_id).set(i, this.ResultValue_REF.elementAt(meas_id).elementAt(i));

        for (int i = 0; i < this.ResultValue.elementAt(meas_id).size(); i++)
            this.ResultValueError.elementAt(meas_id).set(i, this.ResultValueError_REF.elementAt(meas_id).elementAt(i));

        this.FillTextFields(meas_id);
    }

    /**
     * Shows one measurement's ResultValue and ResultValueError in the current result fields,
     * rounded to each row's precision. No factor is applied because both are already in display
     * units, and only stored values are read, so it must come after whatever sets them.
     */
    private void FillTextFields(int meas_id) {
        System.out.println("FillTextFields() called!");
        for (int i = 0; i < this.ResultValueTextField.elementAt(meas_id).size(); i++) {
            System.out.println("\n meas_id=" + meas_id + ", i=" + i);
            double Value = this.ResultValue.elementAt(meas_id).elementAt(i);
            String tmp = setPrecision(Value, this.ResultValuePrecision.elementAt(meas_id).elementAt(i));
            this.ResultValueTextField.elementAt(meas_id).elementAt(i).setText(tmp);

            Value = this.ResultValueError.elementAt(meas_id).elementAt(i);
            tmp = setPrecision(Value, this.ResultValuePrecision.elementAt(meas_id).elementAt(i));
            this.ResultValueErrorTextField.elementAt(meas_id).elementAt(i).setText(tmp);
        }
    }

    //String-ből double
    private double ConvertToDouble(String str, Vector<Vector<String>> NameString, int meas_id, int data_id) {
        // NameString and data_id only pick the row label shown in the error dialog; meas_id
        // selects the measurement's list.
        double num = 0;
        try {
            // Accepts a decimal comma: "2,93" is parsed as 2.93. Any other unparsable text shows a
            // dialog naming the row (input or result, from NameString) and yields 0.
            str = str.replaceAll(",", ".");
            // Double.parseDouble also accepts surrounding whitespace and exponent forms, so " 1e3
            // " reads as 1000. Text with a thousands separator such as "2,930.5" becomes "2.930.5"
            // and fails.
            num = Double.parseDouble(str);
        } catch (NumberFormatException e) {
            System.out.println("Number format exception occurred");
            JOptionPane.showMessageDialog(null, NameString.elementAt(meas_id).elementAt(data_id) + ": " + e.toString(), "Hiba", JOptionPane.ERROR_MESSAGE);
        }
        return num;
    }

    //---------------------------------------------
    //adatok beolvasása a formról
    private void ReadDataFromForm(int meas_id) {
        // Parses every input and error field of one measurement, multiplies by the row's
        // DataValueToSI factor and stores the absolute value, so a minus sign typed on the form
        // has no effect. Compute_Kav is the only Compute_* method that applies a sign again.
        System.out.println("\n\n=> ReadDataFromForm(" + meas_id + ")");
        double adat;

        for (int i = 0; i < this.DataValue.elementAt(meas_id).size(); i++) {
            adat = ConvertToDouble(this.DataValueTextField.elementAt(meas_id).elementAt(i).getText(), this.DataNameString, meas_id, i);
            double szorzo = this.DataValueToSI.elementAt(meas_id).elementAt(i);
            // "2,93" on the ÖA pressure row becomes 2.93·100000 = 293000 Pa, and "-96" on dh1
            // becomes 0.096 m.
            this.DataValue.elementAt(meas_id).set(i, Math.abs(adat * szorzo));
            System.out.println(this.DataNameString.elementAt(meas_id).elementAt(i) + this.DataValueTextField.elementAt(meas_id).elementAt(i).getText() + " =? " + adat + " (" + meas_id + ", " + i + ")");
        }

        // Errors use the same row factor as their values, so a 2 mm error is stored as 0.002 m,
        // again as a magnitude.
        for (int i = 0; i < this.DataValue.elementAt(meas_id).size(); i++) {
            adat = ConvertToDouble(this.DataValueErrorTextField.elementAt(meas_id).elementAt(i).getText(), this.DataNameString, meas_id, i);
            double szorzo = this.DataValueToSI.elementAt(meas_id).elementAt(i);
            this.DataValueError.elementAt(meas_id).set(i, Math.abs(adat * szorzo));
        }
    }

    //---------------------------------------------
    //eredmények beolvasása a formról
    private void ReadResultFromForm(int meas_id) {

        // Results are kept in display units, with no factor, matching the references, which Compute_*
        // already converted with ResultValueFromSI. Signs are dropped here as well.
        for (int i = 0; i < this.ResultValue.elementAt(meas_id).size(); i++) {
            double adat = ConvertToDouble(this.ResultValueTextField.elementAt(meas_id).elementAt(i).getText(), this.ResultNameString, meas_id, i);
            this.ResultValue.elementAt(meas_id).set(i, Math.abs(adat));
        }

        for (int i = 0; i < this.ResultValue.elementAt(meas_id).size(); i++) {
            double adat = ConvertToDouble(this.ResultValueErrorTextField.elementAt(meas_id).elementAt(i).getText(), this.ResultNameString, meas_id, i);
            this.ResultValueError.elementAt(meas_id).set(i, Math.abs(adat));
        }
    }

    @Override
    public void focusGained(FocusEvent e) {
        // Uses the selected tab rather than the event source, so focusing any field clears the red
        // and green marks of every input and result field on the visible page. The OK!/Hiba! texts
        // stay until the next check.
        int meas_id = this.tabbedPane.getSelectedIndex();
        for (int i = 0; i < this.DataValueTextField.elementAt(meas_id).size(); i++) {
            this.DataValueTextField.elementAt(meas_id).elementAt(i).setBackground(Color.white);
            this.DataValueErrorTextField.elementAt(meas_id).elementAt(i).setBackground(Color.white);
        }
        for (int i = 0; i < this.ResultValueTextField.elementAt(meas_id).size(); i++) {
            this.ResultValueTextField.elementAt(meas_id).elementAt(i).setBackground(Color.white);
            this.ResultValueErrorTextField.elementAt(meas_id).elementAt(i).setBackground(Color.white);
        }
    }

    //---------------------------------------------
    @Override
    public void focusLost(FocusEvent e) {
    }

    //---------------------------------------------
    //eseménykezelés
    @Override
    public void actionPerformed(ActionEvent e) {

        // Each check runs the same order: inputs to SI, references, the user's results,
        // comparison. CheckForm compares ResultValue, so reading the form must come first, or the
        // values from the previous read or sample load would be judged.
        if (e.getSource() == ButtonOK_OA) {
            ReadDataFromForm(0);
            this.Compute_OA(0);
            this.ReadResultFromForm(0);
            this.CheckForm(0);
        }

        if (e.getSource() == this.ButtonOK_Ve) {
            ReadDataFromForm(1);
            this.Compute_Ve(1);
            this.ReadResultFromForm(1);
            this.CheckForm(1);
        }

        if (e.getSource() == this.ButtonOK_Vi) {
            ReadDataFromForm(2);
            this.Compute_Vi(2);
            this.ReadResultFromForm(2);
            this.CheckForm(2);
        }

        if (e.getSource() == this.ButtonOK_Hi) {
            ReadDataFromForm(3);
            this.Compute_Hi(3);
            this.ReadResultFromForm(3);
            this.CheckForm(3);
        }

        if (e.getSource() == this.ButtonOK_PT) {
            ReadDataFromForm(4);
            this.Compute_PT(4);
            this.ReadResultFromForm(4);
            this.CheckForm(4);
        }

        if (e.getSource() == this.ButtonOK_Kav) {
            ReadDataFromForm(5);
            this.Compute_Kav(5);
            this.ReadResultFromForm(5);
            this.CheckForm(5);
        }

        //minta adatlap betöltése
        if (e.getSource() == this.ButtonLoadSampleData_OA) this.CallLoadSampleData_OA();

        // A sample button overwrites every input field of its page and then rebuilds the page, so
        // anything typed there is replaced.
        if (e.getSource() == this.ButtonLoadSampleData_Ve) this.CallLoadSampleData_Ve();

        if (e.getSource() == this.ButtonLoadSampleData_Vi) this.CallLoadSampleData_Vi();

        if (e.getSource() == this.ButtonLoadSampleData_Hi) this.CallLoadSampleData_Hi();

        if (e.getSource() == this.ButtonLoadSampleData_PT) this.CallLoadSampleData_PT();

        if (e.getSource() == this.ButtonLoadSampleData_Kav) this.CallLoadSampleData_Kav();

    }

    /**
     * Loads the ÖA sample into the current widgets, then swaps the tab for a freshly built page at
     * the same index, which also refreshes that page's date. setSelectedIndex brings the tab to
     * the front, and validate and repaint make Swing lay out and draw the new page.
     */
    void CallLoadSampleData_OA() {
        this.LoadSampleData_OA(0);
        int meas_id = 0;
        // removeTabAt must come before insertTab at the same index; otherwise the old page would
        // stay and shift right, and tab indices would no longer equal measurement indices.
        this.tabbedPane.removeTabAt(meas_id);
        // createPage must follow the sample load, because it fills the new fields from DataValue
        // and ResultValue as they are now.
        this.createPage(meas_id);
        this.tabbedPane.insertTab("ÖA", null, this.panel_OA, null, meas_id);
        this.tabbedPane.setSelectedIndex(meas_id);
        this.tabbedPane.validate();
        this.tabbedPane.repaint();
    }

    void CallLoadSampleData_Ve() {
        this.LoadSampleData_Ve(1);
        int meas_id = 1;
        this.tabbedPane.removeTabAt(meas_id);
        this.createPage(meas_id);
        this.tabbedPane.insertTab("Ve", null, this.panel_Ve, null, meas_id);
        this.tabbedPane.setSelectedIndex(meas_id);
        this.tabbedPane.validate();
        this.tabbedPane.repaint();
    }

    void CallLoadSampleData_Vi() {
        int meas_id = 2;
        this.LoadSampleData_Vi(meas_id);
        this.tabbedPane.removeTabAt(meas_id);
        this.createPage(meas_id);
        this.tabbedPane.insertTab("Vi", null, this.panel_Vi, null, meas_id);
        this.tabbedPane.setSelectedIndex(meas_id);
        this.tabbedPane.validate();
        this.tabbedPane.repaint();
    }

    void CallLoadSampleData_Hi() {
        int meas_id = 3;
        this.LoadSampleData_Hi(meas_id);
        this.tabbedPane.removeTabAt(meas_id);
        this.createPage(meas_id);
        this.tabbedPane.insertTab("Hi", null, this.panel_Hi, null, meas_id);
        this.tabbedPane.setSelectedIndex(meas_id);
        this.tabbedPane.validate();
        this.tabbedPane.repaint();
    }

    void CallLoadSampleData_PT() {
        int meas_id = 4;
        this.LoadSampleData_PT(meas_id);
        this.tabbedPane.removeTabAt(meas_id);
        this.createPage(meas_id);
        this.tabbedPane.insertTab("PT", null, this.panel_PT, null, meas_id);
        this.tabbedPane.setSelectedIndex(meas_id);
        this.tabbedPane.validate();
        this.tabbedPane.repaint();
    }

    void CallLoadSampleData_Kav() {
        int meas_id = 5;
        this.LoadSampleData_Kav(meas_id);
        this.tabbedPane.removeTabAt(meas_id);
        this.createPage(meas_id);
        this.tabbedPane.insertTab("Kav", null, this.panel_Kav, null, meas_id);
        this.tabbedPane.setSelectedIndex(meas_id);
        this.tabbedPane.validate();
        this.tabbedPane.repaint();
    }

    //---------------------------------------------
    public static String setPrecision(double nbr, int decimal) {
        System.out.println("\n nbr=" + nbr + ", decimal=" + decimal);
        // Rounds through the decimal text of the double, so 2.935 with 2 decimals gives "2.94"
        // (HALF_UP), and trailing zeros are kept up to the scale ("46.00"). Double.toString of NaN
        // or Infinity is not valid BigDecimal text, so such a value throws NumberFormatException
        // here.
        BigDecimal bd = new BigDecimal(Double.toString(nbr));
        bd = bd.setScale(decimal, BigDecimal.ROUND_HALF_UP);
        return bd.toString();
    }

    //---------------------------------------------
    public String GetDateString() {
        // Date.toString in the default zone and format. It is taken each time a page is built, and
        // each page shows it in its own label, so reloading a tab refreshes only that tab's date.
        String str = "Dátum: " + Calendar.getInstance().getTime();
        return str;
    }

    //---------------------------------------------
    //measurements data
    public void AddDataStrings(int meas_id) {
        // Appends one measurement's descriptions to each table. tmp1a, tmp1b, tmp1c and tmp1p hold
        // input labels, units, SI factors and decimals; tmp1d, tmp1e, tmp1f and tmp1g hold the
        // same for results. The four lists of each kind must grow together, one entry per row.
        Vector<String> tmp1a = new Vector<>();
        Vector<String> tmp1b = new Vector<>();
        Vector<Double> tmp1c = new Vector<>();
        Vector<Integer> tmp1p = new Vector<>();

        Vector<String> tmp1d = new Vector<>();
        Vector<String> tmp1e = new Vector<>();
        Vector<Double> tmp1f = new Vector<>();
        Vector<Integer> tmp1g = new Vector<>();

        switch (meas_id) {
            // ÖA: seven inputs and six results. Compute_OA reads inputs by positions 0–6 and
            // writes results 0–5, so rows must keep this order.
            case (0):
                //OA
                //Measured values (7)
                tmp1a.add("Nyomócsonk Bourdon-csöves manométer nyomás : pBM = ");
                tmp1b.add(" bar");
                tmp1c.add(100000.0);
                tmp1p.add(2);
                tmp1a.add("Szívócső U-csöves manométer kitérés : dh1 = ");
                tmp1b.add(" mm");
                tmp1c.add(0.001);
                tmp1p.add(1);
                tmp1a.add("Mérőperem manométer kitérés : dh2 = ");
                tmp1b.add(" mm");
                tmp1c.add(0.001);
                tmp1p.add(1);
                tmp1a.add("Fordulatszám: n  = ");
                tmp1b.add(" ford./perc");
                // 1.0/60 turns rpm into 1/s: 2900 rpm is stored as 48.33 1/s, and Compute_OA
                // prints it as n·60, which restores 2900.
                tmp1c.add(1.0 / 60);
                tmp1p.add(0);
                tmp1a.add("Leolvasott bevezetett teljesítmény: Pleolv  = ");
                tmp1b.add(" osztás");
                tmp1c.add(1.0);
                tmp1p.add(1);
                tmp1a.add("Leolv. bev. telj. műszerállandó: Cw  = ");
                tmp1b.add(" -");
                tmp1c.add(1.0);
                tmp1p.add(1);
                tmp1a.add("Dobozos manométer magasság: zB-z0  = ");
                tmp1b.add(" m");
                tmp1c.add(1.0);
                tmp1p.add(3);

                //Derived values (6)
                tmp1d.add("Átfolyási szám (nincs hibája): alfa = ");
                tmp1e.add(" -");
                tmp1f.add(1.0);
                tmp1g.add(5);
                tmp1d.add("Térfogatáram: Q(dh2,szabvány) = ");
                tmp1e.add(" m^3/h");
                // 3600 shows Q in m³/h with 3 decimals; the sample gives a reference in that unit
                // directly.
                tmp1f.add(3600.0);
                tmp1g.add(3); //in m3/h
                tmp1d.add("Szállítómagasság: H(pBM,dh1) = ");
                tmp1e.add(" m");
                tmp1f.add(1.0);
                tmp1g.add(3);
                tmp1d.add("Bevezetett teljesítmény: Pö(Pleolv) = ");
                tmp1e.add(" W");
                tmp1f.add(1.0);
                tmp1g.add(1);
                tmp1d.add("Hasznos teljesítmény: Ph(Q,H) = ");
                tmp1e.add(" W");
                tmp1f.add(1.0);
                tmp1g.add(1);
                tmp1d.add("Hatásfok: eta(Ph,Pö) = ");
                tmp1e.add(" %");
                tmp1f.add(1.0);
                tmp1g.add(3);
                break;
            // Ve: four inputs and five results. Pbe is typed in kW and stored in W through the
            // factor 1000, and Q is shown in m³/s.
            case (1):
                //Ve
                tmp1a.add("Mérõperem manométer kitérés: dh_mp = ");
                tmp1b.add(" mm");
                tmp1c.add(0.001);
                tmp1p.add(2);
                tmp1a.add("Szívócsõ - nyomócsõ U-csöves manométer kitérés: dp_sn = ");
                tmp1b.add(" Pa");
                tmp1c.add(1.0);
                tmp1p.add(0);
                tmp1a.add("Leolvasott bevezetett teljesítmény: Pbe = ");
                tmp1b.add(" kW");
                tmp1c.add(1000.0);
                tmp1p.add(3);
                tmp1a.add("Levegõ sûrûség (nincs hibája): ro_lev = ");
                tmp1b.add(" kg/m^3");
                tmp1c.add(1.0);
                tmp1p.add(3);

                tmp1d.add("Térfogatáram: Q(dh_mp,szabvány) = ");
                tmp1e.add(" m3/s");
                tmp1f.add(1.0);
                tmp1g.add(3);
                tmp1d.add("Statikus nyomáskülönbség: dp_st(dp_sn,Q) = ");
                tmp1e.add(" Pa");
                tmp1f.add(1.0);
                tmp1g.add(1);
                tmp1d.add("Össznyomáskülönbség: dp_o(dp_st,Q) = ");
                tmp1e.add(" Pa");
                tmp1f.add(1.0);
                tmp1g.add(1);
                tmp1d.add("Hasznos teljesítmény: Ph(dp_o,Q) = ");
                tmp1e.add(" W");
                tmp1f.add(1.0);
                tmp1g.add(1);
                tmp1d.add("Hatásfok: eta(Ph,Pbe) = ");
                tmp1e.add(" %");
                tmp1f.add(1.0);
                tmp1g.add(3);

                break;
            // Vi: eight inputs and eight results. p0 is typed in mbar (×100 to Pa) and nu_lev in
            // mm²/s (×1e-6 to m²/s), and the barometer result is shown in mm of mercury through
            // ×1000.
            case (2):
                //Vi
                tmp1a.add("Légköri nyomás: p0  = ");
                tmp1b.add(" mbar");
                tmp1c.add(100.0);
                tmp1p.add(0);
                tmp1a.add("Vákuum U-csöves manométer kitérés: dh_n = ");
                tmp1b.add(" mm");
                tmp1c.add(0.001);
                tmp1p.add(2);
                tmp1a.add("Mérõperem manométer kitérés: dh_mp = ");
                tmp1b.add(" mm");
                tmp1c.add(0.001);
                tmp1p.add(2);
                tmp1a.add("Levegő sűrűsége (nincs hibája): ro_lev = ");
                tmp1b.add(" kg/m^3");
                tmp1c.add(1.0);
                tmp1p.add(2);
                tmp1a.add("Levegő viszkozitása (nincs hibája): nu_lev = ");
                tmp1b.add(" mm^2/s");
                tmp1c.add(0.000001);
                tmp1p.add(1);
                tmp1a.add("Leolvasott bevezetett teljesítmény: Pbe = ");
                tmp1b.add(" osztás");
                tmp1c.add(1.0);
                tmp1p.add(2);
                tmp1a.add("Leolv. bev. telj. műszerállandó (nincs hibája): Cw  = ");
                tmp1b.add(" -");
                tmp1c.add(1.0);
                tmp1p.add(2);
                tmp1a.add("Diagramról leolvasott terhelés: x  = ");
                tmp1b.add(" -");
                tmp1c.add(1.0);
                tmp1p.add(2);
                tmp1d.add("Barométer állás: b(p0) = ");
                tmp1e.add(" Hgmm");
                tmp1f.add(1000.0);
                tmp1g.add(2);
                tmp1d.add("Relatív vákuum: rel_v(dh_n,b) = ");
                tmp1e.add(" -");
                tmp1f.add(1.0);
                tmp1g.add(4);
                tmp1d.add("Átfolyási szám (nincs hibája): alfa = ");
                tmp1e.add(" -");
                tmp1f.add(1.0);
                tmp1g.add(5);
                tmp1d.add("Térfogatáram: Q(dh_mp) = ");
                tmp1e.add(" m^3/h");
                tmp1f.add(3600.0);
                tmp1g.add(3); //in m3/h
                tmp1d.add("Izotermikus teljesítmény: Piz(p0,Q,rel_v) = ");
                tmp1e.add(" W");
                tmp1f.add(1.0);
                tmp1g.add(2);
                tmp1d.add("Villamos teljesítmény: Pvill(Pbe) = ");
                tmp1e.add(" W");
                tmp1f.add(1.0);
                tmp1g.add(1);
                tmp1d.add("Tengelyteljesítmény: Pteng(x) = ");
                tmp1e.add(" W");
                tmp1f.add(1.0);
                tmp1g.add(1);
                tmp1d.add("Hatásfok: eta(Piz,Pteng) = ");
                tmp1e.add(" %");
                tmp1f.add(1.0);
                tmp1g.add(3);
                break;
            // Hi: five inputs and five results. Both flow rows are shown in dm³/min, from m³/s
            // times 60000 (1000 dm³ per m³ times 60 s per minute).
            case (3):
                //Hi
                tmp1a.add("Köbözés szint emelkedése: dh = ");
                tmp1b.add(" mm");
                tmp1c.add(0.001);
                tmp1p.add(1);
                tmp1a.add("Köbözés ideje: dt = ");
                tmp1b.add(" s");
                tmp1c.add(1.0);
                tmp1p.add(1);
                tmp1a.add("Bourdon-csöves manométer nyomás: dp = ");
                tmp1b.add(" bar");
                tmp1c.add(100000.0);
                tmp1p.add(1);
                tmp1a.add("Fordulatszám: n  = ");
                tmp1b.add(" ford./perc");
                tmp1c.add(1.0 / 60);
                tmp1p.add(0);
                tmp1a.add("Leolvasott bevezetett teljesítmény: Pbe = ");
                tmp1b.add(" kW");
                tmp1c.add(1000.0);
                tmp1p.add(2);
                tmp1d.add("Térfogatáram: Q(dh,dt) = ");
                tmp1e.add(" dm^3/perc");
                tmp1f.add(60000.0);
                tmp1g.add(3);
                tmp1d.add("Geometriai térfogatáram: Qg(n) = ");
                tmp1e.add(" dm^3/perc");
                tmp1f.add(60000.0);
                tmp1g.add(3);
                tmp1d.add("Volumetrikus hatásfok: eta_vol(Q,Qg) = ");
                tmp1e.add(" %");
                tmp1f.add(1.0);
                tmp1g.add(2);
                tmp1d.add("Hasznos teljesítmény: Ph(Q,dp) = ");
                tmp1e.add(" W");
                tmp1f.add(1.0);
                tmp1g.add(2);
                tmp1d.add("Hatásfok: eta(Ph,Pbe) = ");
                tmp1e.add(" %");
                tmp1f.add(1.0);
                tmp1g.add(2);
                break;
            // PT: five inputs and eleven results. Every input factor is 1.0 because Compute_PT's
            // fitted formulas take rpm, bar and scale divisions directly.
            case (4):
                //PT
                tmp1a.add("Fordulatszám: n = ");
                tmp1b.add(" ford./perc");
                tmp1c.add(1.0);
                tmp1p.add(0);
                tmp1a.add("Nyomás: dp = ");
                tmp1b.add(" bar");
                tmp1c.add(1.0);
                tmp1p.add(2);
                tmp1a.add("Áramerősség (osztásban!): I_o = ");
                tmp1b.add(" osztás");
                tmp1c.add(1.0);
                tmp1p.add(1);
                tmp1a.add("Feszültség: U = ");
                tmp1b.add(" V");
                tmp1c.add(1.0);
                tmp1p.add(2);
                tmp1a.add("Ampermérő műszerállandója (nincs hibája): C_I = ");
                tmp1b.add(" A/osztás");
                tmp1c.add(1.0);
                tmp1p.add(1);
                tmp1d.add("Térfogatáram (abszolút hiba: 4e-5 m3/s = 0.144 m3/h), Q(dp) = ");
                tmp1e.add(" m3/h");
                tmp1f.add(3600.0);
                tmp1g.add(3);
                tmp1d.add("Esés, H(dp) = ");
                tmp1e.add(" m");
                tmp1f.add(1.0);
                tmp1g.add(3);
                tmp1d.add("Turbina bevezetett teljesítmény, Pbe_turb(hiba=0) = ");
                tmp1e.add(" W");
                tmp1f.add(1.0);
                tmp1g.add(3);
                tmp1d.add("Áramerősség, I(I_o) = ");
                tmp1e.add(" A");
                tmp1f.add(1.0);
                tmp1g.add(3);
                tmp1d.add("Hasznos generátor teljesítmény, Ph_gen(U,I) = ");
                tmp1e.add(" W");
                tmp1f.add(1.0);
                tmp1g.add(2);

                tmp1d.add("Hasznos turbina nyomaték, Mh_turb(hiba=0) = ");
                tmp1e.add(" Nm");
                tmp1f.add(1.0);
                tmp1g.add(3);
                tmp1d.add("Hasznos turbina teljesítmény, Ph_turb(hiba=0) = ");
                tmp1e.add(" W");
                tmp1f.add(1.0);
                tmp1g.add(3);
                tmp1d.add("Hatásfok, eta(Q,dp,n,Ph_gen) = ");
                tmp1e.add(" %");
                tmp1f.add(1.0);
                tmp1g.add(3);
                tmp1d.add("Fajlagos fordulatszám n_11(n,H) = ");
                tmp1e.add(" ford/perc*m^0.5");
                tmp1f.add(1.0);
                tmp1g.add(3);
                tmp1d.add("Fajlagos nyomaték M_11(hiba=0) = ");
                tmp1e.add(" Nm/m^4");
                tmp1f.add(1.0);
                tmp1g.add(3);
                tmp1d.add("Fajlagos térfogatáram Q_11(hiba=0) = ");
                tmp1e.add(" m3/h/m^2.5");
                tmp1f.add(3600.0);
                tmp1g.add(2);
                break;
            // Kav: three inputs and three results. The p_b label ends in a minus sign because the
            // typed magnitude is negated in Compute_Kav.
            case (5):
                //Kav
                tmp1a.add("Mérőperem higanyos manométer kitérés: dh_mp= ");
                tmp1b.add(" mm");
                tmp1c.add(0.001);
                tmp1p.add(1);
                tmp1a.add("Manométerről leolvasott nyomás (negatív): p_b= -");
                tmp1b.add(" bar");
                tmp1c.add(100000.0); //barban add meg; SI egysegre: *1e5
                tmp1p.add(2);
                tmp1a.add("Szívó-nyomó oldal közötti manométer kitérés: dh_sz= ");
                tmp1b.add(" mm");
                tmp1c.add(0.001);
                tmp1p.add(1);
                tmp1d.add("Térfogatáram: Q= ");
                tmp1e.add(" m3/h");
                tmp1f.add(3600.0);
                tmp1g.add(3); //in m3/h
                tmp1d.add("Szállítómagasság: H= ");
                tmp1e.add(" m");
                tmp1f.add(1.0);
                tmp1g.add(4);
                tmp1d.add("NPSH_a = ");
                tmp1e.add(" m");
                tmp1f.add(1.0);
                tmp1g.add(3);
                break;
            default:
                System.out.println("AddDataStrings(int meas_id): WTF?????");
                break;
        }

        //vector establishment
        DataNameString.add(tmp1a);
        // Appending makes each list position equal meas_id only when calls arrive in the order 0,
        // 1, 2, …, as DefineData's loop makes them; the result descriptions are appended the same
        // way.
        DataUnitString.add(tmp1b);
        DataValueToSI.add(tmp1c);
        DataValuePrecision.add(tmp1p);
        //eredmények
        ResultNameString.add(tmp1d);
        ResultUnitString.add(tmp1e);
        ResultValueFromSI.add(tmp1f);
        ResultValuePrecision.add(tmp1g);
    } //ADDDATASTRING

    //---------------------------------------------
    public static void main(String[] args) {
        // The constructor already builds all pages and loads every sample, so the window opens
        // with the sample answers filled in and the Kav tab selected; setSize here replaces the
        // constructor's 600×400.
        ATGMeresellenorzo mainFrame = new ATGMeresellenorzo();
        mainFrame.setSize(new Dimension(1000, 650));
        mainFrame.setVisible(true);
    }

}
