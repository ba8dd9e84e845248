package tool;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;
import java.util.StringTokenizer;

public class POU_Import {

    private String pathFile;         
    private String searchOutput;
    private String errorOutput;             // variabile di ritorno di errore		
    private StringTokenizer st;    

    FileReader inputFile;              // variabile di riferimento al file
    Scanner in;                        // variabile di lettura del file
    String lineOfFile = "";            // variabile contenete una riga di file
    ArrayList linesOfFile = new ArrayList();   // lista dinamica contenente tutte le righe di un file
    int linesNumber = 0;               // numero totale delle righe di un file
    String line = "";
    

    public POU_Import() {
        this.pathFile = "";
    }        
    
    /**
     * Always returns true.
     */
    public boolean resetError() {
        this.errorOutput = "";

        return true;
    }
    
    /**
     * Lines are appended to the instance list and counter, which are never cleared, so a second
     * call returns the same list still holding the earlier file's lines; an empty file adds
     * nothing.
     */
    public ArrayList read(File file) throws IOException {

        // apertura del file per la lettura. File di classe texst
        
        inputFile = new FileReader(file);
        in = new Scanner(inputFile);
        System.out.println("File instanziato");
        while(in.hasNextLine()) {   // lettura delle righe del file locale POU
            lineOfFile = in.nextLine();  // comando di legge l.'intera riga presente sul file
            linesOfFile.add(lineOfFile);  // aggiunta della riga allal'arraylist
            linesNumber++;           
        }
        // The two numbers match only while this method is the sole writer of both fields.
        System.out.println("File memorizzato in " + linesNumber + " stringhe creando un vettore di dimensione " + linesOfFile.size());
        
        // Closing the Scanner also closes the wrapped FileReader.
        in.close(); // chiusura del file sorgente
        
        return linesOfFile;
    }
}
